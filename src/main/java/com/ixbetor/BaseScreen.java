/*
 * Shared state and helpers for a screen: the host context, a lazily built sound manager, an
 * optional vibrator and a list of completion listeners. Work that touches the UI, such as starting
 * an activity or showing a toast, is wrapped in a task object and posted through UiThread instead
 * of running on the caller's thread. getAudio and releaseAudio are both synchronized on the
 * screen, so creating and releasing the sound manager can't interleave. Subclasses supply what
 * happens when an upgrade is requested.
 */
package com.ixbetor;

import android.content.Intent;
import android.os.Vibrator;

import com.ixbetor.audio.CentralKind;
import com.ixbetor.audio.SoundManager;
import com.ixbetor.airrace.GameSettings;
import com.ixbetor.shop.PurchaseObserver;
import com.ixbetor.shop.ShopRegistry;

import java.util.ArrayList;

/**
 * base screen used for common functionality between other screens
 * <p/>
 */
public abstract class BaseScreen implements PurchaseObserver {
	protected final ScreenContext host;
	/**
	 * Built on first getAudio and set back to null by releaseAudio.
	 */
	private SoundManager audio;	
	public static ShopScreen instance;
	public Vibrator vibrator;
	/**
	 * Raw list of CompletionCallback objects; addListener keeps nulls out of it.
	 */
	public final ArrayList listeners = new ArrayList();
	public boolean vibrationEnabled = true;
	public boolean active = true;
	public volatile boolean ready = true;
	
	public final ScreenContext getHost() {
		return this.host;
	}
	
	/**
	 * Registers this screen for purchase notices.
	 */
	public BaseScreen(final ScreenContext host) {
		this.host = host;
		ShopRegistry.register(this);
	}
	
	protected abstract void onUpgradeRequested();
	
	/**
	 * The intent and callback are captured now, and StartActivityTask picks the host method later,
	 * on the UI thread.
	 */
	public final void startActivityWithCallback(final Intent intent, final CompletionCallback callback) {
		UiThread.post(new StartActivityTask(this, callback, intent));
	}

	public final void addListener(final CompletionCallback listener) {
		if (listener != null) {
			this.listeners.add(listener);
		}
	}
	
	public final void showToast(final String message) {
		UiThread.post(new ShowToastTask(this, message));
	}
	
	/**
	 * A repeat index of -1 plays the pattern once; nothing happens while vibration is off or no
	 * vibrator has been assigned.
	 */
	public final void vibrate(final long[] pattern) {
		if (this.vibrationEnabled) {
			if (this.vibrator != null)
				this.vibrator.vibrate(pattern, -1); 
		}
	}
	
	public synchronized final SoundManager getAudio() {
		// The sound setting is read only when the manager is created, so a later change in
		// GameSettings does not reach an existing manager.
		if (this.audio == null)
			this.audio = new SoundManager(GameSettings.Instance.isSoundEnabled(), CentralKind.SOUND_POOL);
		return this.audio;
	}
		
	public final void removeListener(final CompletionCallback listener) {
		this.listeners.remove(listener);
	}
	
	/**
	 * refresh frees the backend's sounds, and clearing the field makes the next getAudio build a
	 * fresh manager.
	 */
	public synchronized final void releaseAudio() {
		if (this.audio != null) {
			this.audio.refresh();
			this.audio = null;
		}
	}
}
