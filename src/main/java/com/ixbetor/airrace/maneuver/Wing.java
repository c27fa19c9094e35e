/*
 * Builds gates from two pylons one size apart, 60 or 40 units, sharing the four mesh variants per
 * size through a static cache. The no-argument constructor and createLarge use 60, and createSmall
 * uses 40. The factories also place the wing at x, y on the ground and turn it by theta about the
 * vertical axis.
 */
package com.ixbetor.airrace.maneuver;

import com.ixbetor.airrace.mesh.BandMesh;
import com.ixbetor.airrace.mesh.RoundPylonModel;
import com.ixbetor.airrace.mesh.SquarePylonModel;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.MeshSource;
import com.ixbetor.render.MeshTransforms;

import java.util.HashMap;

public final class Wing extends GroundObjectRenderer {
    /**
     * Keyed by size, so every Wing of one size shares one MaterialSet, which is built on first
     * use.
     */
    private static final HashMap cache;
    static {
        cache = new HashMap();
    }

    private static final Integer largeSize = 60;
    private static final Integer smallSize = 40;

    public Wing() {
        this(largeSize);
    }

    private Wing(Integer size) {
        // Minus and plus half the size, e.g. -30 and 30 for 60, match the pylon offsets built in
        // cachedMesh.
        super(cachedMesh(size), -(size / 2f), size / 2f);
    }

    private Wing(Integer size, float x, float y, float theta) {
        this(size);
        setBaseTransform(getBaseTransform().translate(x, 0, y));
        setLocalTransform(localTransform.rotate(theta, 0, 1, 0));
    }

    private static MaterialSet cachedMesh(Integer size) {
        // Integer keys compare by value, so any Integer equal to a size constant finds the same
        // entry.
        if (!cache.containsKey(size)) {
            float sizeFloat = size.floatValue();
            float halfSize = sizeFloat / 2;
            // Every variant puts a pylon at +halfSize and -halfSize. The last two add a band
            // stretched by (size - 3.4) / 10 and size / 10, which gives 5.66 and 6 for size 60,
            // shifted along X by halfSize - 1.7, which gives 28.3.
            cache.put(size, new MaterialSet(
                new Mesh(
                    MeshTransforms.shiftX(new RoundPylonModel(), halfSize),
                    MeshTransforms.shiftX(new RoundPylonModel(), -halfSize)),
                new Mesh(
                    MeshTransforms.shiftX(new SquarePylonModel(), halfSize),
                    MeshTransforms.shiftX(new SquarePylonModel(), -halfSize)),
                new Mesh(new MeshSource[] {
                    MeshTransforms.shiftX(MeshTransforms.stretch(new BandMesh(), (sizeFloat - 3.4f) / 10), -1.7f + halfSize),
                    MeshTransforms.shiftX(MeshTransforms.scale(new RoundPylonModel()), halfSize),
                    MeshTransforms.shiftX(MeshTransforms.scale(new RoundPylonModel()), -halfSize)}),
                new Mesh(new MeshSource[] {
                    MeshTransforms.shiftX(MeshTransforms.stretch(new BandMesh(), sizeFloat / 10), -1.7f + halfSize),
                    MeshTransforms.shiftX(MeshTransforms.scale(new SquarePylonModel()), halfSize),
                    MeshTransforms.shiftX(MeshTransforms.scale(new SquarePylonModel()), -halfSize)})
            ));
        }
        // The raw HashMap returns Object, hence the cast.
        return (MaterialSet) cache.get(size);
    }

    public static Plane createLarge(float x, float y, float theta) {
        return new Wing(largeSize, x, y, theta);
    }

    public static Plane createSmall(float x, float y, float theta) {
        return new Wing(smallSize, x, y, theta);
    }
}
