/*
 * Fills the scene's children with a closed circuit of gates and Tail markers, in list order. Each
 * Waypoint.create call takes the previously placed object as its last argument, so the gates form
 * a chain. A Tail is built without a predecessor, and the gate after it names the Tail, which
 * carries the chain through. From an origin point that is never added, the path runs up the y axis
 * to (0, 2500), west to (-2500, 2500), down to (-2500, 0), west to (-4500, 0), south to (-4500,
 * -2500), east through (-2500, -2500) to (0, -2500), then north to a last Tail at (-190, -5)
 * beside the start.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;

import java.util.ArrayList;

public final class StreamlandsCourse extends TrackBuilder {
	public StreamlandsCourse(GameContext context) {
		super(context);
	}

	@SuppressWarnings("UnnecessaryLocalVariable")
	@Override
	protected final void populate(RaceScene scene) {
		super.populate(scene);

		// Raw ArrayList, so both the Plane values from Waypoint.create and the Tail objects are
		// added without a generic type check.
		ArrayList children = scene.children;

		// Start point; only used as the predecessor of the first gate, not added to the course
		Plane m0 = Waypoint.create(0, 0, 40, null);

		// First gate actually added to the course; it links back to the unadded origin point m0.
		Plane m1 = Waypoint.create(153.65f, 650.6f, 40, m0);
		children.add(m1);

		Plane m2 = Waypoint.create(250, 1295, 40, m1);
		children.add(m2);

		Plane m3 = Waypoint.create(333.65f, 1945.6f, 40, m2);
		children.add(m3);

		// First Tail, at the corner (0, 2500). Its constructor takes no predecessor, so nothing
		// here links it to m3, but m4 below names it as its own predecessor.
		Tail pin = new Tail(0, 2500, 126.59f);
		children.add(pin);

		Plane m4 = Waypoint.create(-750, 2750, 40, pin);
		children.add(m4);

		Plane m5 = Waypoint.create(-1750, 2750, 40, m4);
		children.add(m5);

		Tail pout = new Tail(-2500, 2500, 52.13f);
		children.add(pout);

		Plane m6 = Waypoint.create(-2750, 1972.4f, 40, pout);
		children.add(m6);

		Plane m7 = Waypoint.create(-2595, 1432.4f, 40, m6);
		children.add(m7);

		Plane m8 = Waypoint.create(-2420, 892.39996f, 40, m7);
		children.add(m8);

		Plane m9 = Waypoint.create(-2185, 407.40002f, 40, m8);
		children.add(m9);

		Tail pou2 = new Tail(-2500, 0, 232.5f);
		children.add(pou2);

		// From here through m12, and again in the m13 to m18 and m34 to m41 runs, the third
		// argument departs from 40. In this run it goes 66, 72, 56; every other gate in the course
		// uses 40.
		Plane m10 = Waypoint.create(-2980, -202.6f, 66, pou2);
		children.add(m10);

		Plane m11 = Waypoint.create(-3500, -32.6f, 72, m10);
		children.add(m11);

		Plane m12 = Waypoint.create(-3995, 142.4f, 56, m11);
		children.add(m12);

		Tail pou3 = new Tail(-4500, 0, 54.48f);
		children.add(pou3);

		Plane m13 = Waypoint.create(-4700, -360.80002f, 60, pou3);
		children.add(m13);
		Plane m14 = Waypoint.create(-4710, -705.80005f, 76, m13);
		children.add(m14);
		Plane m15 = Waypoint.create(-4715, -1060.8f, 92, m14);
		children.add(m15);
		Plane m16 = Waypoint.create(-4720, -1430.8f, 94, m15);
		children.add(m16);
		Plane m17 = Waypoint.create(-4710, -1785.8f, 80, m16);
		children.add(m17);
		Plane m18 = Waypoint.create(-4695, -2165.8f, 59, m17);
		children.add(m18);

		Tail pout2 = new Tail(-4500, -2500, 329.1f);
		children.add(pout2);

		Plane m19 = Waypoint.create(-4300, -2825.7998f, 40, pout2);
		children.add(m19);
		Plane m20 = Waypoint.create(-3955, -2975.7998f, 40, m19);
		children.add(m20);
		Plane m21 = Waypoint.create(-3600, -2980.7998f, 40, m20);
		children.add(m21);
		Plane m22 = Waypoint.create(-3275, -2920.7998f, 40, m21);
		children.add(m22);
		Plane m23 = Waypoint.create(-2985, -2835.7998f, 40, m22);
		children.add(m23);
		Plane m24 = Waypoint.create(-2690, -2725.7998f, 40, m23);
		children.add(m24);

		Tail pout3 = new Tail(-2500, -2500, 243.56f);
		children.add(pout3);

		Plane m25 = Waypoint.create(-2215, -2489.55f, 40, pout3);
		children.add(m25);
		Plane m26 = Waypoint.create(-1940, -2424.55f, 40, m25);
		children.add(m26);
		Plane m27 = Waypoint.create(-1650, -2334.55f, 40, m26);
		children.add(m27);
		Plane m28 = Waypoint.create(-1380, -2344.55f, 40, m27);
		children.add(m28);
		Plane m29 = Waypoint.create(-1145, -2389.55f, 40, m28);
		children.add(m29);
		Plane m30 = Waypoint.create(-895, -2479.55f, 40, m29);
		children.add(m30);
		Plane m31 = Waypoint.create(-635, -2594.5498f, 40, m30);
		children.add(m31);
		Plane m32 = Waypoint.create(-360, -2694.5498f, 40, m31);
		children.add(m32);
		Plane m33 = Waypoint.create(-80, -2689.5498f, 40, m32);
		children.add(m33);

		Tail pin2 = new Tail(0, -2500, 202.6f);
		children.add(pin2);

		Plane m34 = Waypoint.create(125, -2264.55f, 34, pin2);
		children.add(m34);
		Plane m35 = Waypoint.create(115, -1974.55f, 31, m34);
		children.add(m35);
		Plane m36 = Waypoint.create(75, -1674.55f, 34, m35);
		children.add(m36);
		Plane m37 = Waypoint.create(35, -1419.55f, 40, m36);
		children.add(m37);
		Plane m38 = Waypoint.create(-40, -1114.55f, 50, m37);
		children.add(m38);
		Plane m39 = Waypoint.create(-110, -814.55005f, 57, m38);
		children.add(m39);
		Plane m40 = Waypoint.create(-140, -519.55005f, 60, m39);
		children.add(m40);
		Plane m41 = Waypoint.create(-125, -234.55f, 60, m40);
		children.add(m41);

		// Closing Tail, 190 west of the origin. Nothing is created after it, so it is the last
		// child and no gate names it as a predecessor.
		Tail pin3 = new Tail(-190, -5, 180);
		children.add(pin3);
	}
}
