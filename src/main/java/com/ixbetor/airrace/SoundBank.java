/*
 * Singleton that creates the race's six sound assets once, when the class is first used, and
 * prepares or unloads them as a group through the shared sound manager. RaceScene calls
 * preloadSounds in each constructor and keeps the assets it plays, while RaceHud takes the beep
 * for the countdown steps.
 */
package com.ixbetor.airrace;

import com.ixbetor.audio.SoundAsset;
import com.ixbetor.audio.SoundManager;
import com.ixbetor.ShopScreen;

/**
 * Holds the sound effects used during a race.
 */
public final class SoundBank {
    final SoundAsset beepSound;
    public final SoundAsset noticeSound;
    final SoundAsset splashSound1;
    final SoundAsset splashSound2;
    final SoundAsset missSound;
    final SoundAsset disenchantSound;

    public static SoundBank Instance = new SoundBank();

    private SoundBank() {
        ShopScreen.getSoundManager();
        this.beepSound = SoundManager.createAsset("simple_beep.mp3");
        this.noticeSound = SoundManager.createAsset("notice.mp3");
        this.splashSound1 = SoundManager.createAsset("anime_splash_1.mp3");
        this.splashSound2 = SoundManager.createAsset("anime_splash_2.mp3");
        this.missSound = SoundManager.createAsset("miss.mp3");
        this.disenchantSound = SoundManager.createAsset("disenchant.mp3");
    }

    /**
     * Runs at every race start, so the assets are prepared again in the manager's current pool.
     */
    public final void preloadSounds() {
        SoundManager soundManager = ShopScreen.getSoundManager();
        soundManager.prepare(beepSound);
        soundManager.prepare(noticeSound);
        soundManager.prepare(missSound);
        soundManager.prepare(splashSound1);
        soundManager.prepare(splashSound2);
        soundManager.prepare(disenchantSound);
    }

    /**
     * Unloads every sound that preloadSounds prepares; each loads again when it is next played.
     */
    public final void unloadSounds() {
        SoundManager soundManager = ShopScreen.getSoundManager();
        soundManager.unload(beepSound);
        soundManager.unload(noticeSound);
        soundManager.unload(missSound);
        soundManager.unload(splashSound1);
        soundManager.unload(splashSound2);
        soundManager.unload(disenchantSound);
    }
}
