/*
 * Builds a minimal course: after the base setup it adds one waypoint at (0, 100), chained to an
 * origin waypoint that is created but not added.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;

public class SingleNodeLevel
extends TrackBuilder {
    public SingleNodeLevel(GameContext gameContext) {
        super(gameContext);
    }

    @Override
    protected void populate(RaceScene raceScene) {
        super.populate(raceScene);
        raceScene.children.add(Waypoint.create(0.0f, 100.0f, 100.0f, Waypoint.create(0.0f, 0.0f, 100.0f, null)));
    }
}
