/*
 * Callback for the final "GO!" countdown step: restarts the race timer, turns the flight controls
 * back on and plays the beep.
 */
package com.ixbetor.airrace;

import com.ixbetor.CompletionCallback;
import com.ixbetor.audio.SoundAsset;
import com.ixbetor.ShopScreen;

final class GoCallback implements CompletionCallback {
    final RaceHud hud;
    final RaceScene race;
    final SoundAsset sound;

    GoCallback(RaceHud hud, RaceScene scene, SoundAsset sound) {
        this.hud = hud;
        this.race = scene;
        this.sound = sound;
    }

    @Override
    public final void onComplete() {
        // The recorded race time starts at GO, because both the scene's and the HUD's getDuration
        // read this timer.
        race.timer.reset();

        FlightControls controls = FlightControls.INSTANCE;
        // Turns pitch, roll and rudder back on, which the first countdown step switched off.
        controls.pitchEnabled = true;
        controls.rollEnabled = true;
        controls.setRudderEnabled(true);

        ShopScreen.getSoundManager().playOnce(this.sound);
    }

}
