/*
 * Lays out a straight test course of five waypoints at x = 0 and y = 100, 200, 300, 400 and 500,
 * each with 100 as its third argument, after the base TrackBuilder setup has run. Each create call
 * gets the previous waypoint as its last argument, so the five form a chain.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

public final class StraightLineLevel
extends TrackBuilder {
    public StraightLineLevel(GameContext gameContext) {
        super(gameContext);
    }

    @Override
    protected final void populate(RaceScene raceScene) {
        super.populate(raceScene);
        ArrayList<Waypoint> arrayList = raceScene.children;
        // The origin waypoint gets null as its predecessor and is never added to the children
        // list. The two locals take turns holding the newest waypoint so the next create call can
        // link to it.
        Waypoint waypoint = Waypoint.create(0.0f, 0.0f, 100.0f, null);
        Waypoint waypoint2 = Waypoint.create(0.0f, 100.0f, 100.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(0.0f, 200.0f, 100.0f, waypoint2);
        arrayList.add(waypoint);
        waypoint2 = Waypoint.create(0.0f, 300.0f, 100.0f, waypoint);
        arrayList.add(waypoint2);
        waypoint = Waypoint.create(0.0f, 400.0f, 100.0f, waypoint2);
        arrayList.add(waypoint);
        arrayList.add(Waypoint.create(0.0f, 500.0f, 100.0f, waypoint));
    }
}
