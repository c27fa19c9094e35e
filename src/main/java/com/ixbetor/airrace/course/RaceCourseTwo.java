/*
 * Lays out the second course: after the base population, it appends hard-coded Tail markers and
 * waypoint chains to the scene's children list. Waypoints here take 60 as their third argument.
 * Each added waypoint is created with the element added just before it, so the order of the add
 * calls is what links the chain.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;

import java.util.ArrayList;

public final class RaceCourseTwo extends TrackBuilder {

	public RaceCourseTwo(final GameContext game) {
		super(game);
	}

	@Override
	protected final void populate(final RaceScene racing) {

		super.populate(racing);

		final ArrayList<Plane> r = racing.children;		// handy short-hand reference
		
		Plane m0;						// dig up Waypoint reference for next
		Waypoint wp0, wp1, wp2;
		                   
		wp0 = Waypoint.create(0, 0,	100, null);
		r.add(m0=new Tail( 5.00F, 675.00F, 178.68F));
		r.add(m0=new Tail(-30.00F, 1300.00F, 001.57F));
		r.add(m0=new Tail(44.00F, 2095.60F, 190.40F));
		r.add(m0=new Tail(256.35F, 2860.60F, 025.23F));
		r.add(m0=new Tail(691.35004F, 3469.2998F, 053.14F));
		
		// The Tail is created inside the call and added on the next line, so it sits in the list
		// directly ahead of the waypoint that references it.
		wp0 = Waypoint.create(2326.3499F, 3887.85F, 60, m0=new Tail(1446.35F, 3752.85F, 075.64F));
		r.add((m0));
		r.add(wp0);
		
		// wp1 and wp2 continue the chain from wp0. The variables are reused for later groups once
		// their waypoints are in the list.
		r.add((wp1=Waypoint.create(2976.35F, 3942.85F, 60, wp0)));
		r.add((wp2=Waypoint.create(3581.35F, 3897.85F, 60, wp1)));
		r.add(m0=new Tail(4121.35F, 3522.85F, 148.94F));
		r.add(m0=new Tail(4361.4004F, 2602.85F, 358.97F));
		r.add(m0=new Tail(4156.35F, 1582.8501F, -144.44F));
		r.add(m0=new Tail(3171.35F, 937.85004F, -109.54F));
		r.add(m0=new Tail(1986.35F, 812.85004F, 86.13F));
		
		r.add(m0=new Tail(806.35004F, 777.85004F, -91.68F));
		// Built and added in two steps, and wp1 is then the predecessor passed for the waypoint on
		// the following lines.
		wp1 = Waypoint.create(-413.65002F, 742.39996F, 60, m0);
		r.add(wp1);
		
		wp0 = Waypoint.create(-1351.30F, 717.39996F,60, wp1);
		r.add(wp0);

		r.add((wp1=Waypoint.create(-2196.30F, 602.40F, 60, wp0)));
		r.add((wp2=Waypoint.create(-2806.30F, 162.40F, 60, wp1)));
		r.add(m0=new Tail(-3230.00F,  -497.55002F, 29.16F));
		
		r.add(m0=new Tail(-3637.6501F, -1327.55F, -161.80F));
		// Final pair: the last waypoint chains to this wp0, which links to the Tail at (-3637.65,
		// -1327.55).
		r.add(wp0=Waypoint.create(-3760.00F,  -2109.40F, 60, m0));
		r.add((wp1=Waypoint.create(-3825.00F,-2704.40F,  60, wp0)));
	}

}
