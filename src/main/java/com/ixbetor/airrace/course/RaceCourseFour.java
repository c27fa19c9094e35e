/*
 * Fills a race scene with the fourth course. It first runs the base TrackBuilder population, then
 * appends hard-coded Tail markers and Waypoint entries to the scene's children list. Each Waypoint
 * that goes into the list is created with a reference to the element added just before it. Because
 * of that, the order of the add calls and the chaining arguments must change together when points
 * are inserted or moved.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;

import java.util.ArrayList;

public final class RaceCourseFour extends TrackBuilder {

	public RaceCourseFour(GameContext game) {
		super(game);
	}

	@Override
	protected final void populate(RaceScene racing) {

		// Runs the base population first, so anything it places in the children list comes before
		// this course's entries.
		super.populate(racing);

		final ArrayList<Plane> r = racing.children;		// handy short-hand reference
		
		Plane m0;						// dig up Waypoint reference for next
		Waypoint wp0, wp1, wp2, wp3, wp4;
		                   
		wp0 = Waypoint.create(0, 0,	100, null);


		r.add(m0=new Tail( -110.00F,  545.00F, -020.29F));
		r.add(m0=new Tail( -390.00F, 1055.00F, -031.72F));
		r.add(m0=new Tail( -692.94995F, 1488.30F, -017.02F));
		r.add(m0=new Tail( -686.35004F, 2023.30F,  018.68F));
		r.add(m0=new Tail( -341.34998F, 2528.30F,  053.59F));
		r.add(m0=new Tail(  208.65F, 2683.2998F,  082.56F));

		// The Tail is built inside the create call so the waypoint can reference it. It is then
		// added on the next line, ahead of the waypoint, which keeps list order equal to chain
		// order.
		wp0 = Waypoint.create(1283.65F, 2698.2998F, 100, m0=new Tail( 768.64996F, 2673.2998F, 089.20F));
		r.add(m0);
		r.add(wp0);

		// Each following waypoint chains to the one just added: wp1 to wp0, wp2 to wp1, and so on
		// up to wp4.
		r.add(wp1=Waypoint.create(1718.65F, 2668.2998F, 100, wp0));

		r.add(wp2=Waypoint.create(2093.6501F, 2603.2998F, 100, wp1));

		r.add(wp3=Waypoint.create(2428.6501F, 2468.30F, 100, wp2));
		
		r.add(wp4=Waypoint.create(2668.65F, 2223.30F, 100, wp3));
		
		// These Tail entries are added without any reference to the waypoint run before them.
		r.add(m0=new Tail(3003.65F, 1988.30F, 287.22F));
		r.add(m0=new Tail(3378.65F, 2003.30F, 263.27F));
		r.add(m0=new Tail(3808.65F, 2083.30F,  089.61F));
		r.add(m0=new Tail(4108.65F, 2008.30F,  122.96F));

		r.add(m0=new Tail(4263.65F, 1788.30F, 167.68F));
		r.add(m0=new Tail(4238.65F, 1413.30F, -176.86F));
		r.add(m0=new Tail(4218.65F,  968.30005F,  358.95F));
		r.add(m0=new Tail(4253.65F, 593.30005F,   -178.35F));

		r.add(m0=new Tail(4198.65F, 273.30F,   -156.18F));
		r.add(m0=new Tail(4008.65F, 38.30F,   -115.28F));
		r.add(m0=new Tail(3658.65F, 18.300001F,   -079.23F));
		r.add(m0=new Tail(3356.0F, 162.40F,   -055.36F));
		
		// The second waypoint group is built the same way: the inner Tail is added first, then the
		// waypoint and its four chained successors.
		wp0 = Waypoint.create(2736.0F, 652.39996F, 100, m0=new Tail(3081.0F, 417.40002F,   -051.68F));
		r.add(m0);
		r.add(wp0);

		r.add(wp1=Waypoint.create(2496.0F,  822.39996F, 100, wp0));

		r.add(wp2=Waypoint.create(2206.0F,  947.39996F, 100, wp1));

		r.add(wp3=Waypoint.create(1871.0F, 1012.39996F, 100, wp2));

		r.add(wp4=Waypoint.create(1561.0F, 1012.39996F, 100, wp3));

		r.add(m0=new Tail(1101.0F, 962.39996F, 082.69F));
		r.add(m0=new Tail(391.0F, 862.39996F,  -098.76F));
		r.add(m0=new Tail(-424.0F, 727.39996F, 71.75F));
		r.add(m0=new Tail(-1019.0F, 397.40002F, 45.45F));
		r.add(m0=new Tail(-1394.0F, -227.60F, 20.30F));
		r.add(m0=new Tail(-1474.0F, -832.60004F, 342.68F));
		r.add(m0=new Tail(-1104.0F, -1157.60F, 286.88F));
		r.add(m0=new Tail( -304.0F, -1187.60F, 264.93F));
		r.add(m0=new Tail(  361.0F, -1027.60F,  233.42F));
		r.add(m0=new Tail(  646.0F, -482.59998F,  199.89F));
		// The closing waypoint links to the last Tail added above, the one at (646, -482.6).
		r.add(Waypoint.create(  701.0F, -87.600006F,  100, m0));
	}
}
