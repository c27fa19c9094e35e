/*
 * Builds a course by running the base populate and appending gates to the scene's children in add
 * order: Tail gates with a large Wing gate at irregular intervals, ending on a Wing. A Waypoint at
 * (0, 0) with no predecessor is created first but not added. No gate is linked to another, so each
 * call stands alone and only its position in the list matters.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;
import com.ixbetor.airrace.maneuver.Wing;

import java.util.ArrayList;

public final class RaceCourseFive extends TrackBuilder {

	public RaceCourseFive(final GameContext game) {
		super(game);
	}

	@Override
	protected final void populate(final RaceScene racing) {

		super.populate(racing);

		final ArrayList<Plane> r = racing.children;		// handy short-hand reference
		
		Plane m0;
		                   
		Waypoint.create(0, 0,	100, null);
		// First gate is a large Wing rather than a Tail; the Wing factory takes three numbers and
		// no predecessor.
		r.add(Wing.createLarge(211.04999F, 221.95F, 56.2F));
		r.add(new Tail( 466.05F, 311.95F, 66.45F));
		r.add(m0=new Tail(796.05005F, 476.95F, 44.13F));
		r.add(m0=new Tail(956.05005F, 817.00F, 232.54F));
		r.add(m0=new Tail(1331.0499F, 886.95F, 66.49F));
		r.add(m0=new Tail(1611.0499F, 1101.95F, 49.18F));
		r.add(m0=new Tail(1881.0499F,  1361.9501F, 57.15F));
		r.add(m0=new Tail(2246.05F, 1511.9501F, 76.39F));
		r.add(m0=new Tail(2666.05F, 1551.9501F, 93.30F));
		r.add(m0=new Tail(3026.05F, 1466.9501F, 121.25F));
		r.add(m0=new Tail(3251.05F, 1196.95F, 155.63F));
		r.add(m0=new Tail(3291.05F,   881.95F, -178.61F));
		// Written with a space, - 152.87F is just unary minus on 152.87.
		r.add(m0=new Tail(3236.05F,  576.95F, - 152.87F));	
		r.add(Wing.createLarge(2981.05F, 276.95F, -130.17F));
		r.add(new Tail(2691.05F,  116.95F, -115.71F));
		r.add(m0=new Tail(2441.05F, 16.95F, -109.80F));
		r.add(m0=new Tail(2191.05F,  -63.05F, -106.38F));
		r.add(m0=new Tail(1846.0499F,  -157.95F, -103.64F));
		r.add(m0=new Tail(1485.10F, -234.40001F, -102.08F));
		r.add(Wing.createLarge(1115.10F, -314.40F, -100.48F));
		r.add(m0=new Tail(755.10004F,   -369.40F, -98.03F));
		r.add(new Tail( 335.09998F,   -424.40F, -96.04F));
		
		r.add(m0=new Tail(-94.899994F,  -459.40F, -94.65F));
		r.add(m0=new Tail(-524.90F,   -494.40F, -108.68F));
		r.add(m0=new Tail(-789.89996F,  -694.40F, 83.04F));
		r.add(Wing.createLarge(-1179.90F, -574.39996F, -98.78F));
		r.add(m0=new Tail(-1469.90F,  -799.40F, 84.81F));
		r.add(m0=new Tail(-1784.90F, -629.39996F, - 60.08F));
		r.add(m0=new Tail(-2135.00F, -416.65002F, - 55.09F));
		r.add(m0=new Tail(-2405.0F, -196.65001F, -41.28F));
		// 010.30F and 012.25F are decimal float literals; a leading zero means octal only for
		// integer literals, so these are 10.30 and 12.25.
		r.add(m0=new Tail(-2530.0F,   33.35F, -010.30F));
		r.add(m0=new Tail(-2515.0F,  408.34998F, 012.25F));
		r.add(Wing.createLarge(-2390.0F, 678.35F, 036.47F));
		r.add(m0=new Tail(-2175.0F,  868.35F, 67.05F));
		r.add(new Tail(-1835.0F,  913.35F, 103.83F));
		
		r.add(m0=new Tail(-1505.0F,  703.35F, 125.68F));
		r.add(m0=new Tail(-1250.0F, 493.34998F, 130.60F));
		r.add(m0=new Tail(-1015.0F, 283.34998F, 120.39F));
		r.add(m0=new Tail(-730.0F, 188.34999F, 308.33F));
		
		// A Wing closes the list as well as opening it.
		r.add(Wing.createLarge(-585.0F, -56.65F, 146.99F)); // end
	}

}
