/*
 * Touch handler for the map overlay: a tap puts a pause screen, built on the map overlay's layer,
 * in place through the shared input dispatcher.
 */
package com.ixbetor.airrace;

import com.ixbetor.airrace.menu.MapPauseScreen;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class PauseListener implements TouchTarget {
    final RaceHud hud;

    PauseListener(RaceHud raceHud) {
        this.hud = raceHud;
    }

    @Override
    public final void onTouch(ClampPoint point) {
        InputDispatcher.Instance.setOverlay(new MapPauseScreen(this.hud.mapOverlay.layer));
    }

}
