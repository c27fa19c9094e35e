package com.ixbetor.airrace;

import com.ixbetor.render.Matrix4;
import com.ixbetor.render.SmoothFloat;
import com.ixbetor.render.scene.InputState;

/**
 * The plane's control state, shared by the race UI and the plane: which axes respond (the
 * countdown and the tutorial switch them), the trim, and the deflections the plane draws.
 */
public final class FlightControls {
    /**
     * Built when the class is first used; the constructor reads GameSettings.prefs, which must be
     * set by then.
     */
    public static final FlightControls INSTANCE = new FlightControls();

    /** Rudder yaw in degrees per second at full rudder. */
    private static final float RUDDER_RATE = 10f;

    /** Set by a tap in the middle or the countdown's "1"; the plane takes the trim on its next frame. */
    public boolean calibratePending;
    /** Pitch responds. */
    public boolean pitchEnabled = true;
    /** Roll and rudder respond. */
    public boolean rollEnabled = true;
    public boolean clampAileron, clampElevator, invertElevator, invertAileron;
    public float trimAngle;
    public float rudderRate = RUDDER_RATE;
    public float pitchScale = 1f, rollScale = 1f;
    public float elevatorGain = 2f, aileronGain = 2f;
    public float rudderAngle, pitchAngle, rollAngle;
    // Level flight gives a level up vector and forward axis; the side axis tells which wing is low.
    public final float[] sourceOffset = { 0f, 1f, 0f, 0f }, rotatedOffset = new float[4];
    public final float[] sourceUp = { 1f, 0f, 0f, 0f }, rotatedUp = new float[4];
    public final float[] sourceAxis = { 0f, 0f, 1f, 0f }, rotatedAxis = new float[4];
    /**
     * The same SmoothFloat as RudderInput's, so resetting it here also resets the buttons' eased
     * value.
     */
    public final SmoothFloat rudderInput = RudderInput.Instance.smoother;

    private FlightControls() {
        // The saved trim, 0 when none is stored, is applied at once.
        trimAngle = GameSettings.Instance.prefs.getFloat("trim", 0f);
        applyTrim();
    }

    /**
     * Levels the tilt reading at the trim angle.
     */
    public final void applyTrim() {
        // A rotation about the y axis by trimAngle.
        InputState.setTrimMatrix(Matrix4.IDENTITY.rotate(trimAngle, 0f, 1f, 0f));
    }

    /**
     * Switches the rudder; it restarts from 0.
     */
    public final void setRudderEnabled(boolean enabled) {
        // Disabling sets the rate to 0 rather than changing rudderAngle.
        rudderRate = enabled ? RUDDER_RATE : 0f;
        rudderInput.reset();
    }

    /**
     * Clamps value to [-limit, limit].
     */
    public static float clamp(float value, float limit) {
        // clamp(3, 2) gives 2 and clamp(-3, 2) gives -2; limit must not be negative, and NaN
        // passes through unchanged.
        return value > limit ? limit : (value < -limit ? -limit : value);
    }
}
