/*
 * Singleton holding the plane's live flight readings; RaceScene reads the altitude in feet from it
 * to choose gate bonuses.
 */
package com.ixbetor.airrace;

public final class Altitude {
    public static final Altitude Instance = new Altitude();

    private final float[] rotation = new float[3];
    public boolean inFlight;
    public float speed;
    public float altitudeMeters;
    public boolean paused;

    private Altitude() {
    }

    public final int getAltitudeFeet() {
        // Converts metres to feet and truncates toward zero, e.g. 10 m gives 32.8 ft, returned as
        // 32.
        return ((int) (altitudeMeters * 3.28084f));
    }

    public final void setPaused(boolean paused) {
        if (paused != this.paused) {
            this.paused = paused;
        }
    }
}
