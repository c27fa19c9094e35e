package com.ixbetor.airrace.maneuver;

import com.ixbetor.render.Matrix4;

/**
 * Lifecycle, camera, sound and display controls, together with labels.
 */
public interface Controller
{

    abstract void start();

    abstract void setCamera(Matrix4 matrix);

    /**
     * The third parameter is a boolean despite its name.
     */
    abstract void playSound(String sound, int leftVolume, boolean rightVolume);

    abstract void setPaused(boolean b);

    abstract float[] getColorFor(String sound);

    abstract void setVisible(boolean visible);

    abstract void clear();

    abstract void setEnabled(boolean enabled);

    abstract void stop();

    abstract void setLooping(boolean loop);

    abstract void dispose();

    abstract String[] getLabels();
}
