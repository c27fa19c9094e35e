/*
 * Builds a long fixed course by chaining waypoints onto the race scene after the shared setup done
 * by TrackBuilder. The populate method first lets the base class fill the scene, then appends
 * waypoints to the scene's children list in a set order. Each waypoint is created with the
 * previous one passed as its last argument, so the list order and the chain order match. All
 * coordinates are literal constants, so reshaping the course means editing these calls in place
 * and keeping each link pointing at the point just before it.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

public final class LongRouteLevel
extends TrackBuilder {
    /**
     * The context goes straight to TrackBuilder; this class keeps no state of its own.
     */
    public LongRouteLevel(GameContext context) {
        super(context);
    }

    @Override
    protected final void populate(RaceScene raceScene) {
        // Runs the base setup first, so these waypoints land after anything TrackBuilder adds to
        // the scene.
        super.populate(raceScene);
        // Holds a reference to the scene's own list, so each add below changes the scene directly.
        ArrayList<Waypoint> arrayList = raceScene.children;
        // The origin waypoint has a null predecessor and is never added to the list; it only
        // anchors the first added point, so the scene gets 51 waypoints from 52 creations.
        Waypoint waypoint = Waypoint.create(0.0f, 0.0f, 200.0f, null);
        // Two locals alternate roles: the one just added becomes the predecessor of the next. Here
        // waypoint2 links to the origin, then waypoint is reused for (-363.1, 580.15) linked to
        // this one. Swapping a name in any pair would break the chain order.
        Waypoint waypoint2 = Waypoint.create(-102.1f, 346.85f, 200.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-363.1f, 580.15f, 200.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-771.65f, 726.5f, 200.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-1168.7999f, 828.64996f, 200.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-1571.6499f, 925.10004f, 200.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-2053.9f, 1032.9f, 200.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-2451.1f, 1146.35f, 200.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-2865.25f, 1265.5f, 200.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-3234.05f, 1407.35f, 200.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-3563.15f, 1532.2f, 200.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-3699.2998f, 1776.15f, 200.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-3676.6501f, 2110.9f, 200.0f, waypoint2);
        arrayList.add(waypoint);
        // From here the third argument leaves the constant 200 used by the first thirteen calls
        // and varies between 200 and 484 for the rest of the course.
        waypoint2 = Waypoint.create(-3682.3f, 2428.6501f, 260.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-3665.3f, 2769.1f, 288.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-3608.55f, 3018.75f, 252.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-3466.7002f, 3274.05f, 216.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-3313.5f, 3518.0f, 200.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-3217.0498f, 3779.0f, 200.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-3001.4001f, 3920.9f, 200.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-2751.7998f, 3830.1f, 200.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-2592.9001f, 3716.6f, 200.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-2394.35f, 3597.45f, 200.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-2116.3f, 3472.6501f, 200.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-1872.35f, 3625.8499f, 218.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-1600.0f, 3881.15f, 262.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-1367.4f, 4170.5f, 306.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-1072.35f, 4357.75f, 330.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(-748.94995f, 4414.5f, 350.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(-346.1f, 4414.5f, 358.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(5.7f, 4386.0996f, 350.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(334.75f, 4471.25f, 346.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(595.75f, 4476.9f, 360.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(896.5f, 4352.1f, 400.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(1180.15f, 4301.0503f, 456.0f, waypoint2);
        arrayList.add(waypoint);
        // This is the largest third argument on the course, 484; later calls step it back down to
        // 308 before the final point at 318.
        waypoint2 = Waypoint.create(1475.2001f, 4408.8f, 484.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(1832.65f, 4386.0996f, 482.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(2093.6501f, 4261.3f, 478.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(2371.7f, 4119.45f, 460.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(2621.3f, 4028.65f, 422.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(2819.9f, 3852.8f, 402.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(3001.5f, 3648.55f, 382.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(3205.75f, 3387.55f, 378.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(3222.75f, 3098.15f, 362.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(3091.7998f, 2762.3f, 350.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(2949.9f, 2512.85f, 346.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(2751.45f, 2167.25f, 330.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(2427.25f, 1809.4501f, 318.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(2014.2f, 1498.15f, 310.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(1326.25f, 1110.3f, 310.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(741.9f, 726.44995f, 308.0f, waypoint2);
        arrayList.add(waypoint);
        // The last waypoint is added without a local because nothing links to it; its predecessor
        // is the point at (741.9, 726.44995).
        arrayList.add(Waypoint.create(-31.5f, 577.5f, 318.0f, waypoint));
    }
}
