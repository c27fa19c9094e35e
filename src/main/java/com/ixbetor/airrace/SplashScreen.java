package com.ixbetor.airrace;

import com.ixbetor.render.scene.DefaultScene;
import com.ixbetor.Refreshable;
import com.ixbetor.render.scene.Node;

/**
 * Screen that shows only the animated splash layer.
 */
public final class SplashScreen extends DefaultScene implements Refreshable {
    private SplashLayer layer2 = new SplashLayer();

    public SplashScreen() {
        // The splash animation starts muted.
        setSoundEnabled(false);
    }

    public final void setSoundEnabled(boolean enabled) {
        layer2.animation.setEnabled(enabled);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final Node getRoot() {
        return layer2;
    }
}
