/*
 * Builds an oval course by running the base populate and appending gates to the scene's children
 * in add order: an opening Waypoint and Tails, a first vertical loop of seventeen linked
 * Waypoints, a run of Tails, a second loop, and a final Tail and Waypoint. Each Waypoint.create
 * call gets the gate before it, so m0 and wp0 to wp16 carry the last gate into the next call. Both
 * loops reuse the same seventeen variables, which works because each is reassigned before it is
 * read again.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;

import java.util.ArrayList;

public final class OvalCourse extends TrackBuilder {

	public OvalCourse(GameContext game) {
		super(game);
	}

	@Override
	protected final void populate(RaceScene racing) {

		super.populate(racing);

		final ArrayList<Plane> r = racing.children;		// handy short-hand reference
		
		Plane m0;						// dig up Waypoint reference for next
		Waypoint wp0, wp1, wp2, wp3, wp4, wp5, wp6, wp7, wp8, wp9, wp10;
		Waypoint wp11, wp12, wp13, wp14, wp15, wp16;

		// The nested create makes the (0, 0) start gate, which serves only as predecessor and is
		// not added.
		r.add(          Waypoint.create( -21.05F,  554.19995F,  100, Waypoint.create(0, 0,	100, null)));
		r.add(m0=new Tail(108.649994F, 1189.20F, 25.17F));
		r.add(m0=new Tail(568.65F,1809.20F, 45.72F));
		r.add(m0=new Tail(1113.65F,2169.20F, 60.01F));

		// Begin Loop-the-Loop
		
		wp0 = Waypoint.create(1658.65F, 2438.3F, 40, m0);
		wp0.label = "Loop the Loop";
		r.add(wp0);
		
		wp1 = Waypoint.create(1793.13F, 2482.06F, 40, wp0);
		r.add(wp1);
		
		wp2 = Waypoint.create(1927.61F, 2525.83F, 40, wp1);
		r.add(wp2);

		// Third values climb as 240 minus 200 times the cosine of 30-degree steps: 66.79 is 240 −
		// 173.21, reaching 440 at wp8 and returning to 40 at wp14.
		wp3 = Waypoint.create(2022.7F, 2556.77F, 66.79F, wp2);
		r.add(wp3);

		wp4 = Waypoint.create(2092.32F, 2579.42F, 140.0F, wp3);
		r.add(wp4);

		wp5 = Waypoint.create(2117.79F, 2587.72F, 240.0F, wp4);
		r.add(wp5);

		wp6 = Waypoint.create(2092.32F, 2579.42F, 340.0F, wp5);
		r.add(wp6);

		wp7 = Waypoint.create(2022.7F, 2556.77F, 413.21F, wp6);
		r.add(wp7);

		// wp8, the top, reuses the x, y of wp2 and wp14, so the loop enters, peaks and exits over
		// one point.
		wp8 = Waypoint.create(1927.61F, 2525.83F, 440.0F, wp7);
		r.add(wp8);

		wp9 = Waypoint.create(1832.52F, 2494.88F, 413.21F, wp8);
		r.add(wp9);

		wp10 = Waypoint.create(1762.91F, 2472.23F, 340.0F, wp9);
		r.add(wp10);

		wp11 = Waypoint.create(1737.42F, 2463.93F, 240.0F, wp10);
		r.add(wp11);

		wp12 = Waypoint.create(1762.91F, 2472.23F, 140.0F, wp11);
		r.add(wp12);

		wp13 = Waypoint.create(1832.52F, 2494.88F, 66.79F, wp12);
		r.add(wp13);

		wp14 = Waypoint.create(1927.61F, 2525.83F, 40.0F, wp13);
		r.add(wp14);

		wp15 = Waypoint.create(2062.09F, 2569.59F, 40.0F, wp14);
		r.add(wp15);

		wp16 = Waypoint.create(2196.57F, 2613.35F, 40.0F, wp15);
		r.add(wp16);
		
		// Complete Loop-the-Loop
		
		r.add(m0=new Tail(2397.05F,  2680.4502F, 77.6F));
		r.add(m0=new Tail(3023.65F,  2738.2998F, 93.08F));
		
		m0 = new Tail(3553.65F,  2618.2998F, 125.25F);
		m0.label = "Hard Left";
		r.add(m0);
		
		m0=new Tail(3773.65F,2208.30F,  166.94F);
		r.add(m0);
		
		m0=new Tail(3763.65F,1713.30F, 12.04F);
		r.add(m0);
		
		m0=new Tail(3563.65F,1223.30F, -153.30F);
		r.add(m0);
		
		m0=new Tail(3328.65F,  848.30005F, 43.68F);
		r.add(m0);
		
		m0=new Tail(2928.65F,  558.30005F, -122.26F);
		r.add(m0);
		
		m0=new Tail(2433.6501F, 283.30F, -112.29F);
		r.add(m0);
		
		// BEGIN second Loop-the-Loop
		
		wp0 = Waypoint.create(1818.65F, 103.30F, 40, m0);
		wp0.label = "Loop the Loop";
		r.add(wp0);
		
		// Second loop: same third values as the first, with the 240 gates mirrored about (1540.04,
		// 54.54), and its first gate linked to the last Tail through m0.
		wp1 = Waypoint.create(1679.35F, 78.92F, 40, wp0);
		r.add(wp1);
		
		wp2 = Waypoint.create(1540.04F, 54.54F, 40, wp1);
		r.add(wp2);

		wp3 = Waypoint.create(1441.54F, 37.3F, 66.79F, wp2);
		r.add(wp3);

		wp4 = Waypoint.create(1369.43F, 24.68F, 140.0F, wp3);
		r.add(wp4);

		wp5 = Waypoint.create(1343.04F, 20.06F, 240.0F, wp4);
		r.add(wp5);

		wp6 = Waypoint.create(1369.43F, 24.68F, 340.0F, wp5);
		r.add(wp6);

		wp7 = Waypoint.create(1441.54F, 37.3F, 413.21F, wp6);
		r.add(wp7);

		wp8 = Waypoint.create(1540.04F, 54.54F, 440.0F, wp7);
		r.add(wp8);

		wp9 = Waypoint.create(1638.55F, 71.78F, 413.21F, wp8);
		r.add(wp9);

		wp10 = Waypoint.create(1710.65F, 84.4F, 340.0F, wp9);
		r.add(wp10);

		wp11 = Waypoint.create(1737.05F, 89.02F, 240.0F, wp10);
		r.add(wp11);

		wp12 = Waypoint.create(1710.65F, 84.4F, 140.0F, wp11);
		r.add(wp12);

		wp13 = Waypoint.create(1638.55F, 71.78F, 66.79F, wp12);
		r.add(wp13);

		wp14 = Waypoint.create(1540.04F, 54.54F, 40.0F, wp13);
		r.add(wp14);

		wp15 = Waypoint.create(1400.74F, 30.16F, 40.0F, wp14);
		r.add(wp15);

		wp16 = Waypoint.create(1261.43F, 5.77F, 40.0F, wp15);
		r.add(wp16);
		
		// END Loop-the-Loop
		
		m0=new Tail(787.14996F, -93.35F, -95.97F);
		r.add(m0);
		
		// Closing Waypoint links back to the last Tail and sits near the (0, 0) start.
		wp0 = Waypoint.create(-19F, -89.00F, 100, m0);
		r.add(wp0);
	}
}
