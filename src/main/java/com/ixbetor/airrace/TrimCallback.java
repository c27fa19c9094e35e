/*
 * Callback for the "1" countdown step: sets the same FlightControls calibratePending flag a
 * TrimTapListener tap sets, then plays the beep.
 */
package com.ixbetor.airrace;

import com.ixbetor.CompletionCallback;
import com.ixbetor.audio.SoundAsset;
import com.ixbetor.ShopScreen;

/**
 * Only called if autotrim pref is enabled.
 */
final class TrimCallback implements CompletionCallback {
    final RaceHud hud;
    final SoundAsset sound;

    TrimCallback(RaceHud hud, SoundAsset sound) {
        this.hud = hud;
        this.sound = sound;
    }

    @Override
    public final void onComplete() {
        FlightControls.INSTANCE.calibratePending = true;
        ShopScreen.getSoundManager().playOnce(sound);
    }

}
