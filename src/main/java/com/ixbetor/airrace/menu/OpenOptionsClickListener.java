/*
 * Touch handler for the pause menu's settings button. It builds an Intent for OptionsActivity from
 * the shop screen host's context and starts it through startActivityWithCallback. An
 * ApplySettingsCallback wrapping this listener is passed as the callback.
 */
package com.ixbetor.airrace.menu;

import android.content.Intent;

import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.OptionsActivity;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class OpenOptionsClickListener implements TouchTarget {
	final PauseMenuScreen dialog;
	
	OpenOptionsClickListener(PauseMenuScreen dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onTouch(ClampPoint touchPoint) {
		Intent intent = new Intent(ShopScreen.instance.getHost().getContext(), OptionsActivity.class);
		ShopScreen.instance.startActivityWithCallback(intent, new ApplySettingsCallback(this));
	}
}
