/*
 * Builds the ArcTrack layout, then sets the race's frame listener to a RaceEventHandler bound to
 * this level.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;

public final class ClimbLevel extends ArcTrack {

	public ClimbLevel(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	protected final void populate(RaceScene race) {
		super.populate(race);
		race.frameListener = new RaceEventHandler(this);
	}

}
