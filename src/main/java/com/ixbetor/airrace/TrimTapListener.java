/*
 * Touch handler for RaceScene's central quad: each tap sets FlightControls' calibratePending flag.
 */
package com.ixbetor.airrace;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class TrimTapListener implements TouchTarget {
    final RaceScene race;

    TrimTapListener(RaceScene race) {
        this.race = race;
    }

    @Override
    public final void onTouch(ClampPoint point) {
        FlightControls.INSTANCE.calibratePending = true;
    }

}
