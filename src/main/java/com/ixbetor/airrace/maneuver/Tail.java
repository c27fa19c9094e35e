/*
 * Ground object whose four meshes are built once for the class and shared by every instance. The
 * three-argument constructor places it at x, y on the ground plane and turns it by theta about the
 * vertical axis.
 */
package com.ixbetor.airrace.maneuver;

import com.ixbetor.airrace.mesh.FlagModelProxy;
import com.ixbetor.airrace.mesh.RoundPylonModel;
import com.ixbetor.airrace.mesh.SquarePylonModel;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.MeshTransforms;
import com.ixbetor.render.ModelSource;

public final class Tail extends GroundObjectRenderer {
    private static final ModelSource bodyModel = new Mesh(new SquarePylonModel());
    private static final ModelSource noseModel = new Mesh(MeshTransforms.scale(new SquarePylonModel()), MeshTransforms.scale(new FlagModelProxy()));
    private static final ModelSource tailModel = new Mesh(MeshTransforms.scale(new RoundPylonModel()), MeshTransforms.scale(new FlagModelProxy()));
    private static final ModelSource wingModel = new Mesh(new RoundPylonModel());

    private static final MaterialSet shape = new MaterialSet(wingModel, bodyModel, tailModel, noseModel);

    public Tail() {
        // Passes 0 and Float.MAX_VALUE, whereas Wing passes minus and plus half its size.
        super(shape, 0, Float.MAX_VALUE);
    }

    public Tail(float x, float y, float theta) {
        this();
        // The y argument becomes the Z translation, with world Y held at 0. The rotation sits in
        // the local transform, so it turns the object in place.
        setBaseTransform(getBaseTransform().translate(x, 0, y));
        setLocalTransform(localTransform.rotate(theta, 0, 1, 0));
    }
}
