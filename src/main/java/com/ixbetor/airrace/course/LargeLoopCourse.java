/*
 * Appends one fixed course of 82 waypoints to a scene. The inherited populate runs first, then
 * each waypoint goes into scene.children in statement order. Each waypoint is created with the one
 * made just before it as its last argument, so list position and predecessor link follow the same
 * order. To insert a point, add its create and add calls between two others and pass it as prev to
 * the next one. The first two arguments start near 0, 0, reach -2893.65 on the first and 4425.75
 * on the second, swing out to 3503.35 on the first, and end near the start.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

/**
 * Hoop course of chained waypoints, appended to the scene's children after the base course in
 * populate.
 */
public final class LargeLoopCourse extends TrackBuilder
{
	public LargeLoopCourse(GameContext context)
	{
		super(context);
	}
	
	@Override
	protected final void populate(RaceScene scene)
	{
		// The base course is populated first, so every waypoint below is appended after whatever
		// the superclass put in the children.
		super.populate(scene);
		
		// waypoints refers to the scene's own list rather than a copy, so each add places a
		// waypoint straight into the scene in the order written here.
		ArrayList waypoints = scene.children;
		
		// each waypoint is chained to the one before it
		Waypoint prev = Waypoint.create(-90.75f,341.15002f,200f,
			Waypoint.create(0f,0f,200f,null));
		// The inline seed at 0, 0, 200 is only the first waypoint's predecessor and is never
		// added, so the list starts at -90.75, 341.15.
		waypoints.add(prev);
		prev = Waypoint.create(-283.65f,557.45f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-504.94998f,664.10004f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-692.2f,766.2f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-890.75f,913.75f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-1049.6499f,1061.2999f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-1219.85f,1293.9f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-1424.1001f,1452.75f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-1724.85f,1515.15f,200f,prev);
		waypoints.add(prev);
		// The third argument was 200 for the nine points so far and starts to rise here: 232, 280,
		// 358 and on up to 804.
		prev = Waypoint.create(-1991.5f,1583.25f,232f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2235.45f,1657.0f,280f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2434.05f,1747.8f,358f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2598.5999f,1878.3f,448f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2723.4f,2054.2f,540f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2808.55f,2269.8f,656f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2853.9001f,2508.1f,756f,prev);
		waypoints.add(prev);
		// The third argument peaks here at 804, at the smallest first argument, -2893.65. The
		// values then fall back to 200 by -1526.25, 3881.15.
		prev = Waypoint.create(-2893.65f,2780.4502f,804f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2859.9f,3052.0999f,782f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2791.5f,3285.4001f,692f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2661.0f,3506.7002f,544f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2439.75f,3620.1501f,404f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2263.8499f,3710.95f,304f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-2070.95f,3773.3499f,266f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-1883.7f,3824.4f,230f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-1690.8f,3864.1501f,216f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-1526.25f,3881.15f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-1339.0f,3909.5f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-1145.8f,3960.75f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-992.45f,4074.35f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-822.85004f,4181.75f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-641.65f,4227.1f,200f,prev);
		waypoints.add(prev);
		// A shallow rise in the third argument, 210 up to 228 and back to 200, while the second
		// argument stays between about 4250 and 4430.
		prev = Waypoint.create(-436.69998f,4249.95f,210f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-250.1f,4255.7f,224f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(-62.9f,4278.1f,228f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(130.75f,4318.0f,214f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(335.05002f,4329.25f,210f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(584.39996f,4352.1f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(760.3f,4340.75f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(958.9f,4346.4004f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1100.75f,4357.8f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1270.95f,4335.05f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1452.5f,4301.0f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1719.6499f,4295.6f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1974.5f,4346.4004f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2196.05f,4414.35f,200f,prev);
		waypoints.add(prev);
		// This is the largest second argument, 4425.75; for most of the points after it the second
		// argument falls.
		prev = Waypoint.create(2411.55f,4425.75f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2615.25f,4352.3496f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2745.95f,4193.1f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2770.05f,4020.7002f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2747.0498f,3848.75f,212f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2678.2998f,3676.85f,246f,prev);
		waypoints.add(prev);
		// The first argument drops from 2678.3 to 1595.65 over four points, then climbs back to
		// 2896.1, so the path doubles back on itself. Meanwhile the third argument runs from 302
		// up to about 376 and down to 236.
		prev = Waypoint.create(2391.9f,3562.3499f,302f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2094.0f,3487.9001f,354f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1824.75f,3379.0f,374f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1618.5f,3189.95f,373.98f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1595.65f,2880.65f,375.98f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1801.9f,2662.9502f,370f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2099.75f,2645.7002f,336f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2391.9f,2714.4502f,274f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2649.7f,2886.35f,236f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2896.0999f,3081.0999f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(3159.65f,3126.9502f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(3388.75f,3012.3499f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(3497.55f,2811.7998f,200f,prev);
		waypoints.add(prev);
		// These two points share the first argument 3503.35, so this stretch changes only the
		// second argument, from 2588.35 to 2370.65.
		prev = Waypoint.create(3503.3499f,2588.3499f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(3503.3499f,2370.65f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(3463.2002f,2112.95f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(3331.4001f,1900.8999f,200f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(3188.2002f,1757.7001f,200f,prev);
		waypoints.add(prev);
		// From here to the end the third argument never falls, going from 228 up to 514, while the
		// first two arguments head back toward the seed.
		prev = Waypoint.create(3022.0999f,1603.0f,228f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2855.9f,1459.7999f,274f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2666.85f,1333.75f,296f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2460.6f,1230.65f,328f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(2214.2998f,1121.8f,368f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1973.7f,1012.94995f,382f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1733.1f,869.75f,386f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1469.5f,732.25f,398f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(1143.0f,629.15f,420f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(833.6f,588.95f,462f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(547.15f,531.69995f,492f,prev);
		waypoints.add(prev);
		prev = Waypoint.create(312.3f,428.65002f,514f,prev);
		waypoints.add(prev);
		// The last waypoint is added without reassigning prev because nothing is created after it.
		// It ends at 117.5, 262.45 with a third argument of 514, not at the seed's 0, 0, 200.
		waypoints.add(Waypoint.create(117.5f,262.45f,514f,prev));
	}
}
