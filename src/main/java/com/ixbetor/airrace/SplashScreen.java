package com.ixbetor.airrace;

import com.ixbetor.render.scene.DefaultScene;
import com.ixbetor.Refreshable;
import com.ixbetor.render.scene.Node;

/**
 * Screen that shows only the animated splash layer.
 */
public final class SplashScreen extends DefaultScene implements Refreshable {
    private SplashLayer layer = new SplashLayer();

    public SplashScreen() {
        // The splash layer's shade starts hidden.
        setShadeVisible(false);
    }

    public final void setShadeVisible(boolean visible) {
        layer.animation.setEnabled(visible);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final Node getRoot() {
        return layer;
    }
}
