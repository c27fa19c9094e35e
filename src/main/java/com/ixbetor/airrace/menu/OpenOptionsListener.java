/*
 * Settings button: a tap starts the Android OptionsActivity through the shop screen and registers
 * an ApplySettingsCallback, so the chosen settings are applied when the activity completes.
 */
package com.ixbetor.airrace.menu;

import android.content.Intent;

import com.ixbetor.airrace.OptionsActivity;
import com.ixbetor.ShopScreen;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class OpenOptionsListener implements TouchTarget {

	public OpenOptionsListener(){
	}

	@Override
	public final void onTouch(ClampPoint pos) {
		  Intent openOptions = new Intent(ShopScreen.instance.getHost().getContext(), OptionsActivity.class);
		  ShopScreen.instance.startActivityWithCallback(openOptions, new ApplySettingsCallback(this));

	}
}
