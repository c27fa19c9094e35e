package com.ixbetor.airrace.maneuver;

import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.mesh.HoopMesh;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.MatrixStack;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Vector4;
import com.ixbetor.render.scene.RenderState;

import java.util.ArrayList;

/**
 * A course gate whose colour and visibility depend on its index compared with the scene's current
 * gate.
 */
public final class Waypoint extends Plane implements Tagged {
    
    private static ModelSource model;
    static {
        model = new Mesh(new HoopMesh());
    }

    /**
     * Constructor
     */
    public Waypoint() { }

    /**
     * Constructor
     * @param x
     * The block X position
     * @param z
     * The block Z position
     * @param height
     * The height above ground
     * @param index
     * The block index
     */
    public Waypoint(float x, float z, float height, int index) {
        this();
        
        this.index = index;
        
        setBaseTransform(getBaseTransform().translate(x, height, z));
        setLocalTransform(localTransform.rotate(0,0,1,0));
    }

    /**
     * Constructor
     * @param x
     * The ground x position
     * @param z
     * The ground z position
     * @param height
     * The height above ground
     * @param from
     * The waypoint to relate to
     */
    public Waypoint(float x, float z, float height, Plane from) {
        this();
        
        // Indices run on from the previous gate, and create() gives the first gate -1 when there
        // is none.
        this.index = from.index + 1;

        setBaseTransform(getBaseTransform().translate(x, height, z));
        
        final Vector4 currentPos = getPosition();
        
        final Vector4 relVec = Vector4.difference(from.getPosition().values, currentPos.values);
        
        MatrixStack bearing = new MatrixStack();
        MatrixStack bearingNeg = new MatrixStack();
        
        // If relVec z is zero the division yields an infinity or NaN. The +180 and +360 steps
        // bring the bearing into the range 0 to 360.
        float theta = (float) Math.toDegrees(Math.atan(relVec.values[0] / relVec.values[2]));
        if (relVec.values[2] < 0) {
            
            theta += 180;
        }
        if (theta < 0) {
            theta += 360;
        }

        bearing.pushRotation(theta, 0, 1);
        bearingNeg.pushRotation(-theta, 0, 1);

        MatrixStack elevation;
        // A level link uses only the bearing, and any height change adds a pitch about X.
        if (relVec.values[1] != 0) {
            
            final float horizontal = (float) Math.sqrt(relVec.values[0]*relVec.values[0] + relVec.values[2]*relVec.values[2]);
            float phi = (float) Math.toDegrees(Math.atan(relVec.values[1] / horizontal));
            
            if (horizontal < 0) {
                
                phi += 180;
            }
            
            if (phi < 0) {
                phi += 360;
            }
            
            // Rotate by Y axis (bearing)
            elevation = new MatrixStack();

            final Matrix4 bearingMatrix = bearing.peekTop();

            // Elevation is always new and empty at this point, so only the first branch runs.
            if (elevation.stack.size() == 0) {
                elevation.stack.push(bearingMatrix);
            }
            else {
                elevation.stack.push(
                        Matrix4.multiply(elevation.peekTop(), bearingMatrix)
                );
            }
            
            // Rotate by X axis (vertical)
            elevation.pushRotation(-phi, 1, 0);
        }
        else {
            
            elevation = bearing;
        }
        
        // This replaces the identity local transform with the bearing and pitch that point toward
        // the previous gate.
        setLocalTransform(elevation.peekTop());
    }


    public static Waypoint create(float x, float z, float height, Plane from) {
        if (from == null) {
            return new Waypoint(x, z, height, -1);
        }
        return new Waypoint(x, z, height, from);
    }

    /**
     * Create an outside loop
     * @param x
     * The base x position
     * @param y
     * The base y position
     * @param height
     * The base height
     * @param toAddTo
     * An arraylist to add the waypoints to (for batch scheduling)
     * @param from
     * The waypoint this one extends from
     * @return
     * The last waypoint in the series
     */
    public static Plane createOutsideLoop(float x, float y, float height, ArrayList toAddTo, Plane from) {
        Plane last = from;
        
        int i = 0;
        final float s = 200;
    
        // Thirteen gates are made, for i from 0 to 12 in 30 degree steps, so the last gate ends
        // where the first one started. With s = 200, gate 3 (90 degrees) sits 200 along y and 200
        // below the base height.
        do {

            double radianPhi = (30 * i++) * Math.PI / 180;
            
            float dx = x;
            float dy = y + (float)(s * Math.sin(radianPhi));
            // An outside loop hangs below the base height, and the loop the loop below rises above
            // 100.
            float dh = height - (float)(s * (1 - Math.cos(radianPhi)));
            
            last = Waypoint.create(dx, dy, dh, last);
            // Only the first gate of the series gets the label, which is shown when it becomes the
            // current gate.
            if (i - 1 == 0) {
                
                last.label = "Outside Loop";
            }
            toAddTo.add(last);
        }
        while (i <= 12);
        
        return last;
    }

    /**
     * Create a loop the loop starting at a height of 100
     * @param y
     * The base y position
     * @param toAddTo
     * An arraylist to add the waypoints to (for batch scheduling)
     * @param from
     * The waypoint this one extends from
     * @return
     * The last waypoint in the series
     */
    public static Plane createLoopTheLoop(float y, ArrayList toAddTo, Plane from) {
        Plane last = from;
        
        int i = 0;
        final float s = 200;
    
        do {
            double radianPhi = (30 * i++) * Math.PI / 180;
            
            float dx = 0;
            float dy = y + (float)(s * Math.sin(radianPhi));
            float dh = 100 + (float)(s * (1 - Math.cos(radianPhi)));
            
            last = Waypoint.create(dx, dy, dh, last);
            if (i - 1 == 0) {
                
                last.label = "Loop the loop";
            }
            toAddTo.add(last);
        }
        while (i <= 12);
        
        return last;
    }


    @Override
    public final void drawFrame(RenderState state) {
        final RaceScene scene = (RaceScene)state.scene;

        // 0 means this is the current gate, a positive value means it lies ahead and a negative
        // value means it has been passed.
        int newPos = gateOffset(scene);
        
        updateColor(newPos);
        
        // Render if visible (transparency disables this)
        if (this.material.colour[3] != 0) {
            if (newPos == 0){
            setHighlighted(true);
        }
        
            if (!added) {
                final Vector4 pos = position;
            final float[] eye = state.mvpMatrix;
                final float dx = pos.values[0] - eye[0];
                final float dy = pos.values[1] - eye[1];
                final float dz = pos.values[2] - eye[2];
                // Passed once within 16 units
                if (dz * dz + (dx * dx + dy * dy) <= 256) {
                markPassed(scene);
            }
        }
            
            // A new node is created every frame rather than being reused. Flipped gates use the
            // alternate renderer.
            state.animTemp.createNode(5001, model, getTransform(), 
                    flipped ? Palette.instance.mirrored : Palette.instance.textured,
                    material);
    }
    }
}
