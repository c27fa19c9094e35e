/*
 * Runs the single-node base setup, then sets the scene's frame listener to a CompletionListener
 * built around this level.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;

public final class SingleHoopLevel
extends SingleNodeLevel {
    public SingleHoopLevel(GameContext gameContext) {
        super(gameContext);
    }

    @Override
    protected final void populate(RaceScene raceScene) {
        super.populate(raceScene);
        raceScene.frameListener = new CompletionListener(this);
    }
}
