/*
 * Shared base for course gates placed in world space. It keeps the index and flipped flag given by
 * setState and turns the gap between that index and the scene's current gate into a material
 * colour. It reports the gate to the scene as passed or missed once. Subclasses call gateOffset
 * and updateColor while drawing, then setHighlighted, markPassed or markMissed as the player
 * reaches the gate. A registered ChangeListener hears whenever updateColor switches colour arrays.
 */
package com.ixbetor.airrace.maneuver;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.render.Material;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.Updatable;

/**
 * Base class for course targets such as waypoints and pylons
 */
public abstract class Plane extends Placeable implements Target, Stateful, Updatable {

    protected int index;
    protected boolean flipped;
    protected boolean added;
    protected boolean highlighted = false;
    protected final Material material;
    { material = new Material(); }
    protected ChangeListener listener;

    /**
     * Colours
     */
    protected final float[] redColor;
    { redColor = new float[]{1, 0, 0, 1}; }

    protected final float[] yellowColor;
    { yellowColor = new float[]{1, 1, 0, 0.5f }; }

    protected final float[] greenColor;
    { greenColor = new float[]{0, 1, 0, 1}; }

    protected final float[] whiteColor;
    { whiteColor = new float[]{1, 1, 1, 0.5f }; }

    /**
     * The label of this object (if one, e.g Outside Loop)
     */
    public String label = null;

    /**
     * Constructor
     */
    public Plane() {

        material.enabled = true;
    }

    /**
     * @param scene
     * The scene holding the current gate
     * @return
     * This object's index relative to the scene's gate index
     */
    protected final int gateOffset(RaceScene scene) {
        return this.index - scene.gateIndex;
    }

    /**
     * A positive offset (gate still ahead) gives red and a negative one gives green, fading
     * linearly. Offset 1 gives alpha (1 - 0.2) * 0.5 = 0.4, and offset 5 or more gives 0.
     */
    protected void updateColor(int newPos) {
        float[] original = this.material.colour;

        if (newPos > 0) {
            float alpha = 0f;
            if (newPos <= 5) {
                alpha = (1f - newPos / 5f) * 0.5f;
            }

            redColor[3] = alpha;
            this.material.colour = redColor;
        }
        else if (newPos < 0) {
            float alpha = 0f;
            newPos = -newPos;
            if (newPos <= 5) {
                alpha = (1f - newPos / 5f) * 0.5f;
            }

            greenColor[3] = alpha;
            this.material.colour = greenColor;
        }
        else {
            // Offset 0 is the current gate: white when flipped, yellow otherwise, both at half
            // alpha.
            if (flipped) {
            this.material.colour = whiteColor;
        }
        else {
            this.material.colour = yellowColor;
            }
        }

        // Compares array references, not contents, so a change of alpha within red or green does
        // not notify the listener. Only a switch between the four arrays does.
        if (original != this.material.colour && this.listener != null) {
            // Notify color update
            this.listener.onChanged(this);
        }
    }

    @Override
    public final void setState(int index, boolean flipped) {
        // Stores index and flip only; the colour is not recomputed until the next updateColor
        // call.
        this.index = index;
        this.flipped = flipped;
    }

    @Override
    public final void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    protected final void setHighlighted(boolean on) {
        // Only the change from off to on shows the label, so calling this every frame with true
        // posts the message once.
        if (highlighted != on) {
            highlighted = on;

            if (on) {
                if (label != null) {
                    final RaceScene scene = (RaceScene) InputDispatcher.Instance.activeScene;
                    scene.showMessage(label, 0);
                }
            }
        }
    }

    @Override
    public final float[] getColour() {
        return this.material.colour;
    }

    @Override
    public final float getX() {
        return getPosition().values[0];
    }

    @Override
    public final float getZ() {
        return getPosition().values[2];
    }

    protected final void markPassed(RaceScene scene) {
        // added latches, so onGatePassed reaches the scene at most once per gate, through either
        // markPassed or markMissed.
        if (true != added) {
            scene.onGatePassed(true, index, this);
            added = true;
        }
    }

    protected final void markMissed(RaceScene scene) {
        if (true != added) {
            scene.onGatePassed(false, index, this);
            added = true;
        }
    }
}
