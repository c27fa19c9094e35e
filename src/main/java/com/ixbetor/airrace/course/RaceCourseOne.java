/*
 * Builds the first course by appending a fixed list of Tail markers and Waypoint entries to the
 * scene's children after the base population. Every Waypoint added here is created with the
 * element placed in the list immediately before it. Inserting an entry between a Tail and its
 * Waypoint would therefore break that pairing.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;

import java.util.ArrayList;

public final class RaceCourseOne extends TrackBuilder {

	public RaceCourseOne(GameContext game) {
		super(game);
	}

	@Override
	protected final void populate(RaceScene racing) {

		super.populate(racing);

		final ArrayList<Plane> r = racing.children;		// handy short-hand reference
		
		Plane m0;						// dig up Waypoint reference for next
		Waypoint wp0;

		// This origin waypoint has no predecessor. It is passed to the first listed waypoint but
		// is not itself added to the children list.
		wp0 = Waypoint.create(0, 0,			100,	null);
		                   
		r.add(Waypoint.create(-66.05F, 535.4F,  100, wp0));
		// Kept in m0 so the next waypoint can link to it.
		r.add(m0=new Tail(-5.75F,  1076.5F, 2.65F));
		r.add(          Waypoint.create( -16.05F, 1615.3999F,  100, m0));
		// Tails from here up to the next m0 assignment are added without being stored, since no
		// waypoint refers to them.
		r.add(new Tail  (-60.75F , 2151.5F, 168.57F));
		r.add(new Tail  (-255.75F, 2801.5F, 135.59F));
		r.add(new Tail  (-1015.75F,3126.5F, 099.40F));
		r.add(new Tail  (-1795.75F,3056.5F, 068.39F));
		r.add(new Tail  (-2340.75F,2601.5F, 033.52F));
		r.add(new Tail  (-2590.75F,1856.5F, 008.96F));
		r.add(new Tail  (-2590.75F,1016.5F, -178.70F));
		r.add(new Tail  (-2630.75F, 091.5F, 001.33F));
		r.add(new Tail  (-2630.75F,-703.5F, -177.67F));
		r.add(new Tail  (-2698.40F,-1568.9501F, 002.14F));
		r.add(new Tail  (-2691.05F,-2318.95F, 172.07F));
		r.add(new Tail  (-2481.05F,-3128.95F, 325.94F));
		r.add(new Tail  (-1906.0499F,-3480.00F, 285.70F));
		r.add(new Tail  (-1111.05F,-3513.95F, 258.65F));
		r.add(new Tail  (-406.05F, -3178.95F, 226.84F));
		                   
		// Two Tail and Waypoint pairs close the course, and each waypoint links to the Tail added
		// just before it.
		r.add(m0=new Tail(-66.05F,-2533.95F,204.7F));
		r.add(Waypoint.create(63.95F, -2157.30F, 100, m0));
		
		r.add(m0=new Tail(-46.05F,-1693.9501F, 177.93F));
		r.add(Waypoint.create(28.95F, -1187.30F, 100, m0));
		
		r.add(new Tail(-31.05F, -708.94995F, 180.00F));
	}

}
