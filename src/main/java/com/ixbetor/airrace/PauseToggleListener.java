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
        // When paused this resumes. Otherwise the tap opens the race menu (quit()), which pauses the
        // race under it.
        if (!hud.race.isClockRunning()) {
            hud.race.resetClock();
        } else {
            hud.race.quit();
        }
    }

}
