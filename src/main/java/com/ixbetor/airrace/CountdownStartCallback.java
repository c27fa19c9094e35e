package com.ixbetor.airrace;

import com.ixbetor.CompletionCallback;
import com.ixbetor.audio.SoundAsset;
import com.ixbetor.ShopScreen;

final class CountdownStartCallback implements CompletionCallback {
    final RaceHud hud;
    final SoundAsset sound;

    CountdownStartCallback(RaceHud hud, SoundAsset sound) {
        this.hud = hud;
        this.sound = sound;
    }

    @Override
    public final void onComplete() {
        // At the first countdown step pitch, roll and rudder are held off until GO.
        FlightControls controls = FlightControls.INSTANCE;
        controls.pitchEnabled = false;
        controls.rollEnabled = false;
        controls.setRudderEnabled(false);
        ShopScreen.getSoundManager().playOnce(sound);
    }

}
