/*
 * Builds a race course of eight Cuban-eight figures by appending a fixed, hand-listed chain of
 * waypoints to the scene after the base class's own waypoints. Each figure is two circles of
 * radius 200 in the plane of the second and third coordinates, sampled in 22.5-degree steps. A
 * 45-degree line tangent to both circles crosses between them twice, and each figure is entered
 * and left at 40 in the third coordinate. The first four figures hold the first coordinate at 0
 * and advance by 750 in the second; a three-point transition moves the first coordinate to 1750,
 * and the last four figures run back in 750 steps. Every waypoint is created with the previously
 * created one passed in and is appended in creation order.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

/**
 * Holds no state of its own; all course data is written into the scene during populate.
 */
public final class EightCubanEightsCourse extends TrackBuilder {

    /**
     * Only forwards the context to the base class; this class adds nothing until populate runs.
     */
    public EightCubanEightsCourse(GameContext context) {
        super(context);
    }

    /**
     * Appends eight figures and one transition, each as a run of create-then-add steps. A point's
     * label is set before it is added, and only entry, turn-over and completion points get one.
     * Moving or inserting a point means editing both its own coordinates and every later
     * coordinate that depends on the same figure offset.
     */
    @Override
    protected final void populate(RaceScene scene) {
        // The base class adds its waypoints first, so every waypoint added here follows them in
        // scene.children; keep this call before the first add.
        super.populate(scene);

        // This is the scene's own list, not a copy, so each add below lands directly in
        // scene.children.
        ArrayList waypoints = scene.children;
        // Starts as null so the first create call gets no predecessor; every later call receives
        // the waypoint built just before it.
        Waypoint point = null;


        // first maneuver
        point = Waypoint.create(0, 0, 40, point);
        point.label = "Cuban 8";
        waypoints.add(point);

        // Lead-in points run level at 40, spaced 141.42 apart (200 times cos 45 degrees), reaching
        // the bottom of the first loop at 282.84.
        point = Waypoint.create(0, 141.42f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, 282.84f, 40, point);
        waypoints.add(point);

        // The first loop is centred at (282.84, 240) with radius 200; this point is 22.5 degrees
        // round it: 282.84 + 200·sin22.5 ≈ 282.84 + 76.54 = 359.38 and 240 - 200·cos22.5 ≈ 240 -
        // 184.78 = 55.22.
        point = Waypoint.create(0, 359.38f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 424.26f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 467.62f, 163.46f, point);
        waypoints.add(point);

        // Point farthest forward on the first loop: 282.84 + 200 = 482.84 at the loop centre's
        // height of 240.
        point = Waypoint.create(0, 482.84f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 467.62f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 424.26f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 359.38f, 424.78f, point);
        waypoints.add(point);

        // Top of the first loop, 240 + 200 = 440, directly above the loop centre.
        point = Waypoint.create(0, 282.84f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(0, 206.31f, 424.78f, point);
        waypoints.add(point);

        // At 45 degrees past the top (282.84 - 141.42, 240 + 141.42) the path leaves the circle
        // along its tangent, which runs diagonally down at 45 degrees.
        point = Waypoint.create(0, 141.42f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        // Diagonal points are spaced at half the 141.42 step, 70.71 in each coordinate, so both
        // coordinates fall by the same amount each step.
        point = Waypoint.create(0, 70.71f, 310.71f, point);
        waypoints.add(point);

        // The crossing point midway between the two loop centres (+282.84 and -282.84), at their
        // common height of 240; both diagonals pass through it.
        point = Waypoint.create(0, 0, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, -70.71f, 169.29f, point);
        waypoints.add(point);

        // The diagonal meets the second loop here, the mirror image of the turn-over point:
        // (-282.84 + 141.42, 240 - 141.42).
        point = Waypoint.create(0, -141.42f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, -206.31f, 55.22f, point);
        waypoints.add(point);

        // Bottom of the second loop, centred at (-282.84, 240); the path now circles outward
        // toward more negative values in the second coordinate.
        point = Waypoint.create(0, -282.84f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, -359.38f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, -424.26f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, -467.62f, 163.46f, point);
        waypoints.add(point);

        // Point farthest back on the second loop: -282.84 - 200 = -482.84.
        point = Waypoint.create(0, -482.84f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, -467.62f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(0, -424.26f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(0, -359.38f, 424.78f, point);
        waypoints.add(point);

        // Top of the second loop at 440, mirroring the first loop's top.
        point = Waypoint.create(0, -282.84f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(0, -206.31f, 424.78f, point);
        waypoints.add(point);

        // Second turn-over, the mirror of the first one, where the path leaves the second loop on
        // the other diagonal.
        point = Waypoint.create(0, -141.42f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(0, -70.71f, 310.71f, point);
        waypoints.add(point);

        // Second pass through the crossing point, now heading toward positive values in the second
        // coordinate.
        point = Waypoint.create(0, 0, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 70.71f, 169.29f, point);
        waypoints.add(point);

        // The diagonal rejoins the first loop at its 45-degree point before the bottom, closing
        // the figure eight.
        point = Waypoint.create(0, 141.42f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 206.31f, 55.22f, point);
        waypoints.add(point);

        // Bottom of the first loop again, the same position as the third waypoint of this figure.
        point = Waypoint.create(0, 282.84f, 40, point);
        waypoints.add(point);

        // Exit point, one more 141.42 step past the loop bottom: 282.84 + 141.42 = 424.26.
        point = Waypoint.create(0, 424.26f, 40, point);
        point.label = "1/8 Done";
        waypoints.add(point);


        // second maneuver
        point = Waypoint.create(0, 750, 40, point);
        point.label = "Cuban 8";
        waypoints.add(point);

        point = Waypoint.create(0, 891.42f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1032.84f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1109.38f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1174.26f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1217.62f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1232.84f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1217.62f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1174.26f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1109.38f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1032.84f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(0, 956.31f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 891.42f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(0, 820.71f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 750, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 679.29f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 608.58f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 543.69f, 55.22f, point);
        waypoints.add(point);

        // Bottom of figure two's second loop, centred at 750 - 282.84 = 467.16, which reaches back
        // to 267.16 behind the figure's entry.
        point = Waypoint.create(0, 467.16f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, 390.62f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 325.74f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 282.38f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 267.16f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 282.38f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 325.74f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 390.62f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 467.16f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(0, 543.69f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 608.58f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(0, 679.29f, 310.71f, point);
        waypoints.add(point);

        // Figure two's second crossing, at 750 + 0 with height 240.
        point = Waypoint.create(0, 750, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 820.71f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 891.42f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 956.31f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1032.84f, 40, point);
        waypoints.add(point);

        // Exit of figure two at 750 + 424.26 = 1174.26.
        point = Waypoint.create(0, 1174.26f, 40, point);
        point.label = "2/8 Done";
        waypoints.add(point);


        // third maneuver
        point = Waypoint.create(0, 1500, 40, point);
        point.label = "Cuban 8";
        waypoints.add(point);

        point = Waypoint.create(0, 1641.42f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1782.84f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1859.38f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1924.26f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1967.62f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1982.84f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1967.62f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1924.26f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1859.38f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1782.84f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1706.31f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1641.42f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(0, 1570.71f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1500, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1429.29f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1358.58f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1293.69f, 55.22f, point);
        waypoints.add(point);

        // Bottom of figure three's second loop, centred at 1500 - 282.84 = 1217.16.
        point = Waypoint.create(0, 1217.16f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1140.62f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1075.74f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1032.38f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1017.16f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1032.38f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1075.74f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1140.62f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1217.16f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1293.69f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1358.58f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(0, 1429.29f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1500, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1570.71f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1641.42f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1706.31f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1782.84f, 40, point);
        waypoints.add(point);

        // Exit of figure three at 1500 + 424.26 = 1924.26.
        point = Waypoint.create(0, 1924.26f, 40, point);
        point.label = "3/8 Done";
        waypoints.add(point);


        // fourth maneuver
        point = Waypoint.create(0, 2250, 40, point);
        point.label = "Cuban 8";
        waypoints.add(point);

        point = Waypoint.create(0, 2391.42f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2532.84f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2609.38f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2674.26f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2717.62f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2732.84f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2717.62f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2674.26f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2609.38f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2532.84f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2456.31f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2391.42f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(0, 2320.71f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2250, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2179.29f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2108.58f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2043.69f, 55.22f, point);
        waypoints.add(point);

        // Bottom of figure four's second loop, centred at 2250 - 282.84 = 1967.16.
        point = Waypoint.create(0, 1967.16f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1890.62f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1825.74f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1782.38f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1767.16f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1782.38f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1825.74f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1890.62f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 1967.16f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2043.69f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2108.58f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(0, 2179.29f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2250, 240, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2320.71f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2391.42f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2456.31f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(0, 2532.84f, 40, point);
        waypoints.add(point);

        // Exit of figure four at 2250 + 424.26 = 2674.26, where the transition begins.
        point = Waypoint.create(0, 2674.26f, 40, point);
        point.label = "4/8 Done";
        waypoints.add(point);

        // transition
        point = Waypoint.create(350, 3000, 40, point);
        waypoints.add(point);

        // Farthest point of the transition in the second coordinate, 3100, between the two
        // sideways steps.
        point = Waypoint.create(875, 3100, 40, point);
        waypoints.add(point);

        // Last transition point before figure five's entry at (1750, 2250); the figure rows sit
        // 1750 apart in the first coordinate.
        point = Waypoint.create(1450, 3000, 40, point);
        waypoints.add(point);

        // fifth maneuver
        point = Waypoint.create(1750, 2250, 40, point);
        point.label = "Cuban 8";
        waypoints.add(point);

        // Reversed lead-in: 2250 - 141.42 = 2108.58, so the first loop entered here is centred at
        // 2250 - 282.84 = 1967.16.
        point = Waypoint.create(1750, 2108.58f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1967.16f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1890.62f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1825.74f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1782.38f, 163.46f, point);
        waypoints.add(point);

        // Farthest point of this loop in the direction of travel: 1967.16 - 200 = 1767.16.
        point = Waypoint.create(1750, 1767.16f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1782.38f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1825.74f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1890.62f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1967.16f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2043.69f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2108.58f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(1750, 2179.29f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2250, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2320.71f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2391.42f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2456.31f, 55.22f, point);
        waypoints.add(point);

        // Bottom of figure five's second loop, centred at 2250 + 282.84 = 2532.84, behind the
        // entry point.
        point = Waypoint.create(1750, 2532.84f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2609.38f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2674.26f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2717.62f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2732.84f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2717.62f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2674.26f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2609.38f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2532.84f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2456.31f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2391.42f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(1750, 2320.71f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2250, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2179.29f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2108.58f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 2043.69f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1967.16f, 40, point);
        waypoints.add(point);

        // Exit of figure five at 2250 - 424.26 = 1825.74.
        point = Waypoint.create(1750, 1825.74f, 40, point);
        point.label = "5/8 Done";
        waypoints.add(point);


        // sixth maneuver
        point = Waypoint.create(1750, 1500, 40, point);
        point.label = "Cuban 8";
        waypoints.add(point);

        point = Waypoint.create(1750, 1358.58f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1217.16f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1140.62f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1075.74f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1032.38f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1017.16f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1032.38f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1075.74f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1140.62f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1217.16f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1293.69f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1358.58f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(1750, 1429.29f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1500, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1570.71f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1641.42f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1706.31f, 55.22f, point);
        waypoints.add(point);

        // Bottom of figure six's second loop, centred at 1500 + 282.84 = 1782.84.
        point = Waypoint.create(1750, 1782.84f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1859.38f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1924.26f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1967.62f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1982.84f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1967.62f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1924.26f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1859.38f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1782.84f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1706.31f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1641.42f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(1750, 1570.71f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1500, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1429.29f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1358.58f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1293.69f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1217.16f, 40, point);
        waypoints.add(point);

        // Exit of figure six at 1500 - 424.26 = 1075.74.
        point = Waypoint.create(1750, 1075.74f, 40, point);
        point.label = "6/8 Done";
        waypoints.add(point);


        // seventh maneuver
        point = Waypoint.create(1750, 750, 40, point);
        point.label = "Cuban 8";
        waypoints.add(point);

        point = Waypoint.create(1750, 608.58f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 467.16f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 390.62f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 325.74f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 282.38f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 267.16f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 282.38f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 325.74f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 390.62f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 467.16f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 543.69f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 608.58f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(1750, 679.29f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 750, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 820.71f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 891.42f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 956.31f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1032.84f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1109.38f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1174.26f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1217.62f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1232.84f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1217.62f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1174.26f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1109.38f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 1032.84f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 956.31f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 891.42f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(1750, 820.71f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 750, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 679.29f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 608.58f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 543.69f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 467.16f, 40, point);
        waypoints.add(point);

        // Exit of figure seven at 750 - 424.26 = 325.74.
        point = Waypoint.create(1750, 325.74f, 40, point);
        point.label = "7/8 Done";
        waypoints.add(point);


        // eighth maneuver
        point = Waypoint.create(1750, 0, 40, point);
        point.label = "Cuban 8";
        waypoints.add(point);

        point = Waypoint.create(1750, -141.42f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -282.84f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -359.38f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -424.26f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -467.62f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -482.84f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -467.62f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -424.26f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -359.38f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -282.84f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -206.31f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -141.42f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(1750, -70.71f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 0, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 70.71f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 141.42f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 206.31f, 55.22f, point);
        waypoints.add(point);

        // Bottom of figure eight's second loop, centred at 0 + 282.84, mirroring figure one's
        // first loop.
        point = Waypoint.create(1750, 282.84f, 40, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 359.38f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 424.26f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 467.62f, 163.46f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 482.84f, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 467.62f, 316.54f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 424.26f, 381.42f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 359.38f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 282.84f, 440, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 206.31f, 424.78f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 141.42f, 381.42f, point);
        point.label = "Turn over";
        waypoints.add(point);

        point = Waypoint.create(1750, 70.71f, 310.71f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, 0, 240, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -70.71f, 169.29f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -141.42f, 98.58f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -206.31f, 55.22f, point);
        waypoints.add(point);

        point = Waypoint.create(1750, -282.84f, 40, point);
        waypoints.add(point);

        // Final waypoint, exit at 0 - 424.26; nothing is added after it, so the chain ends here
        // without returning toward the start.
        point = Waypoint.create(1750, -424.26f, 40, point);
        point.label = "8/8 Done";
        waypoints.add(point);
    }
}
