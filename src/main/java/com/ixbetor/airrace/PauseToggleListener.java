package com.ixbetor.airrace;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class PauseToggleListener implements TouchTarget {
    final RaceHud hud;

    PauseToggleListener(RaceHud hud) {
        this.hud = hud;
    }

    @Override
    public final void onTouch(ClampPoint point) {
        // When paused this resumes. Otherwise the tap quits the race instead of pausing.
        if (hud.race.isPaused()) {
            hud.race.resume();
        } else {
            hud.race.quit();
        }
    }

}
