/*
 * Builds a course by running the base populate and appending gates to the scene's children in
 * three stretches: a climbing spiral of Waypoints, a low run of large Wing gates, and a vertical
 * loop of Waypoints. Every Waypoint.create call takes the gate before it as predecessor, so each
 * mN variable exists to feed the next call; the Wings take no predecessor, and the loop's first
 * Waypoint links to the last Wing, m23. Four gates carry labels.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Waypoint;
import com.ixbetor.airrace.maneuver.Wing;

import java.util.ArrayList;

public final class ShortDropLevel extends TrackBuilder {
	public ShortDropLevel(GameContext context) {
		super(context);
	}

	@SuppressWarnings("UnnecessaryLocalVariable")
	@Override
	protected final void populate(RaceScene scene) {
		super.populate(scene);

		ArrayList children = scene.children;

		// Start point; only used as the predecessor of the first gate, not added to the course
		Plane m0 = Waypoint.create(0, 0, 100, null);

		// Spiral third values rise at every gate, from 144 up to 997, while x and y repeat a ring
		// of about ten gates: m13 at (-36.75, 875.90) lies close to m3 at (-13.7, 814.20).
		Plane m1 = Waypoint.create(0, 305, 144, m0);
		children.add(m1);

		Plane m2 = Waypoint.create(5, 580, 192, m1);
		m2.label = "Climb the spiral!";
		children.add(m2);

		Plane m3 = Waypoint.create(-13.7f, 814.19995f, 235, m2);
		children.add(m3);
		Plane m4 = Waypoint.create(-96.6f, 1054.35f, 284, m3);
		children.add(m4);
		Plane m5 = Waypoint.create(-283.4f, 1197.3f, 334, m4);
		children.add(m5);
		Plane m6 = Waypoint.create(-537.3f, 1211.05f, 386, m5);
		children.add(m6);
		Plane m7 = Waypoint.create(-733.64996f, 1055.1f, 436, m6);
		children.add(m7);
		Plane m8 = Waypoint.create(-829.3f, 827.39996f, 489, m7);
		children.add(m8);
		Plane m9 = Waypoint.create(-767.94995f, 583.6f, 540, m8);
		children.add(m9);
		Plane m10 = Waypoint.create(-536.6f, 452, 591, m9);
		children.add(m10);
		Plane m11 = Waypoint.create(-284.59998f, 497.85f, 637, m10);
		children.add(m11);
		Plane m12 = Waypoint.create(-116.350006f, 656.25f, 676, m11);
		children.add(m12);
		Plane m13 = Waypoint.create(-36.75f, 875.89996f, 709, m12);
		children.add(m13);
		Plane m14 = Waypoint.create(-89.700005f, 1062, 740, m13);
		children.add(m14);
		Plane m15 = Waypoint.create(-286.4f, 1203.75f, 774, m14);
		children.add(m15);
		Plane m16 = Waypoint.create(-529.7f, 1217.4501f, 809, m15);
		children.add(m16);
		Plane m17 = Waypoint.create(-732.8f, 1063.5f, 847, m16);
		children.add(m17);
		Plane m18 = Waypoint.create(-836.05005f, 836.35004f, 879, m17);
		children.add(m18);
		Plane m19 = Waypoint.create(-777.14996f, 586.75f, 912, m18);
		children.add(m19);
		Plane m20 = Waypoint.create(-548.35f, 463.45f, 941, m19);
		children.add(m20);

		Plane m21 = Waypoint.create(-281.35f, 507.09998f, 971, m20);
		m21.label = "Prepare to drop!";
		children.add(m21);
		// Last spiral gate; added without a variable because the next gate, a Wing, takes no
		// predecessor.
		children.add(Waypoint.create(-107.200005f, 664.55005f, 997, m21));

		// m22 is kept only to set its label; the Wing run that follows is unlinked, so these gates
		// can be reordered without touching any chain.
		Plane m22 = Wing.createLarge(3.8999999f, 1064.25f, 16.79f);
		m22.label = "Get down low to shave time off!";
		children.add(m22);

		children.add(Wing.createLarge(86.049995f, 1304.9f, 21.94f));
		children.add(Wing.createLarge(188.45f, 1522.4f, 34.42f));
		children.add(Wing.createLarge(350.15f, 1690.3501f, 55.91f));
		children.add(Wing.createLarge(566.6f, 1778.3501f, 74.2f));
		children.add(Wing.createLarge(764.25f, 1807.5f, 85.95f));
		children.add(Wing.createLarge(1021.85f, 1810.6f, 88.86f));
		children.add(Wing.createLarge(1373.9501f, 1819.6499f, 83.45f));
		children.add(Wing.createLarge(1709.7999f, 1889.6001f, 77.59f));
		children.add(Wing.createLarge(2053.6501f, 1969.2f, 83.31f));
		children.add(Wing.createLarge(2388.6501f, 1969.2f, 100.76f));
		// m23 is kept because the loop's first Waypoint links to it.
		Plane m23 = Wing.createLarge(2658.65f, 1854.2f, 118.96f);
		children.add(m23);

		// Vertical loop: height rises to 500 and comes back down to 100
		Plane m24 = Waypoint.create(2903.65f, 1684.2f, 100, m23);
		m24.label = "Loop the Loop";
		children.add(m24);

		Plane m25 = Waypoint.create(3007.56f, 1588.27f, 100, m24);
		children.add(m25);
		Plane m26 = Waypoint.create(3111.47f, 1492.34f, 100, m25);
		children.add(m26);
		// Loop third values are 300 minus 200 times the cosine of 30-degree steps: 126.79 is 300 −
		// 173.21, peaking at 500 at m32.
		Plane m27 = Waypoint.create(3184.94f, 1424.5f, 126.79f, m26);
		children.add(m27);
		Plane m28 = Waypoint.create(3238.73f, 1374.84f, 200, m27);
		children.add(m28);
		Plane m29 = Waypoint.create(3258.42f, 1356.67f, 300, m28);
		children.add(m29);
		Plane m30 = Waypoint.create(3238.73f, 1374.84f, 400, m29);
		children.add(m30);
		Plane m31 = Waypoint.create(3184.94f, 1424.5f, 473.21f, m30);
		children.add(m31);
		// m32, the top, shares x, y with m26 and m38, so the loop rises and falls over one point.
		Plane m32 = Waypoint.create(3111.47f, 1492.34f, 500, m31);
		children.add(m32);
		Plane m33 = Waypoint.create(3037.99f, 1560.17f, 473.21f, m32);
		children.add(m33);
		Plane m34 = Waypoint.create(2984.21f, 1609.83f, 400, m33);
		children.add(m34);
		Plane m35 = Waypoint.create(2964.52f, 1628.01f, 300, m34);
		children.add(m35);
		Plane m36 = Waypoint.create(2984.21f, 1609.83f, 200, m35);
		children.add(m36);
		Plane m37 = Waypoint.create(3037.99f, 1560.17f, 126.79f, m36);
		children.add(m37);
		Plane m38 = Waypoint.create(3111.47f, 1492.34f, 100, m37);
		children.add(m38);
		Plane m39 = Waypoint.create(3215.37f, 1396.41f, 100, m38);
		children.add(m39);

		// Exit gate after the loop, added directly since nothing follows it.
		children.add(Waypoint.create(3319.29f, 1300.47f, 100, m39));
	}
}
