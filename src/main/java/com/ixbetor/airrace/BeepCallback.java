/*
 * Countdown step callback that only plays its sound when the attached message completes; RaceHud
 * uses it for the plain beeps.
 */
package com.ixbetor.airrace;

import com.ixbetor.CompletionCallback;
import com.ixbetor.audio.SoundAsset;
import com.ixbetor.ShopScreen;

final class BeepCallback implements CompletionCallback {
    final RaceHud hud;
    final SoundAsset sound;

    BeepCallback(RaceHud hud, SoundAsset sound) {
        this.hud = hud;
        this.sound = sound;
    }

    @Override
    public final void onComplete() {
        ShopScreen.getSoundManager().playOnce(sound);
    }

}
