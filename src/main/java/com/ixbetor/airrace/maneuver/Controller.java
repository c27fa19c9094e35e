package com.ixbetor.airrace.maneuver;

import com.ixbetor.render.Matrix4;

/**
 * Flight end, orientation, part colours, control switches and fly-by, together with the part names.
 */
public interface Controller
{

    abstract void stopFlight();

    abstract void setOrientation(Matrix4 matrix);

    abstract void setColorFor(String part, int rgb, boolean save);

    abstract void setRollEnabled(boolean b);

    abstract float[] getColorFor(String part);

    abstract void setPitchEnabled(boolean enabled);

    abstract void saveColors();

    abstract void setMovementEnabled(boolean enabled);

    abstract void loadColors();

    abstract void setRudderEnabled(boolean enabled);

    abstract void startFlyby();

    abstract String[] getLabels();
}
