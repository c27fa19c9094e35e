/*
 * Builds one mesh source per part number and forwards every MeshSource call to it. Eight shared
 * instances are created at class initialization, one for each number from 0 to 7, and the private
 * constructor keeps other numbers out. Numbers 0 and 7 chain piece meshes with ConcatMesh, each
 * step pairing the chain so far with the next piece; numbers 1 to 6 wrap a single piece mesh.
 * Every piece is constructed with this instance before model is assigned.
 */
package com.ixbetor.airrace.mesh;

import com.ixbetor.render.CacheKey;
import com.ixbetor.render.ConcatMesh;
import com.ixbetor.render.MeshSource;

/**
 * Models assembled from one or more part meshes, selected by part number.
 * Part 7 is the full assembly, part 0 the core assembly; parts 1 to 6 are single meshes.
 */
public final class StuntPlaneParts implements MeshSource {

    /**
     * Created in this order during class initialization. fullAssembly and coreAssembly each
     * construct their own piece objects, so the two share no mesh instances.
     */
    public static final StuntPlaneParts
            fullAssembly = new StuntPlaneParts(0x07),
            coreAssembly = new StuntPlaneParts(0),
            propeller = new StuntPlaneParts(1),
            canopy = new StuntPlaneParts(2),
            rightAileron = new StuntPlaneParts(3),
            leftAileron = new StuntPlaneParts(4),
            elevator = new StuntPlaneParts(5),
            rudder = new StuntPlaneParts(6);

    private StuntPlaneParts(int part) {
        switch (part) {
            case 0x07: {
                // same pieces as in coreAssembly
                final FuselageMesh d0 = new FuselageMesh(this);
                final WingMesh d1 = new WingMesh(this);
                final ConcatMesh c0 = new ConcatMesh(d0, d1);
                final TailplaneMesh p = new TailplaneMesh(this);
                final ConcatMesh c1 = new ConcatMesh(c0, p);
                final FinMesh m = new FinMesh(this);
                final ConcatMesh c2 = new ConcatMesh(c1, m);
                // Three separate HiddenPieceMesh instances are chained, each constructed on its
                // own.
                final HiddenPieceMesh p1 = new HiddenPieceMesh(this);
                final ConcatMesh c3 = new ConcatMesh(c2, p1);
                final HiddenPieceMesh p2 = new HiddenPieceMesh(this);
                final ConcatMesh c4 = new ConcatMesh(c3, p2);
                // last of the pieces from coreAssembly
                final HiddenPieceMesh p3 = new HiddenPieceMesh(this);
                final ConcatMesh c5 = new ConcatMesh(c4, p3);
                // additional pieces just for fullAssembly
                final RightAileronMesh p4 = new RightAileronMesh(this);
                final ConcatMesh c6 = new ConcatMesh(c5, p4);
                final LeftAileronMesh p5 = new LeftAileronMesh(this);
                final ConcatMesh c7 = new ConcatMesh(c6, p5);
                final RudderMesh p6 = new RudderMesh(this);
                final ConcatMesh c8 = new ConcatMesh(c7, p6);
                final ElevatorMesh p7 = new ElevatorMesh(this);
                final ConcatMesh c9 = new ConcatMesh(c8, p7);
                // After the seven core pieces come the right aileron, left aileron, rudder and
                // elevator, so the chain order differs from the part numbers 3, 4, 6, 5.
                model = c9;
                break;
            }
            case 0:
            {
                final FuselageMesh d0 = new FuselageMesh(this);
                final WingMesh d1 = new WingMesh(this);
                final ConcatMesh c0 = new ConcatMesh(d0, d1);
                final TailplaneMesh p = new TailplaneMesh(this);
                final ConcatMesh c1 = new ConcatMesh(c0, p);
                final FinMesh m = new FinMesh(this);
                final ConcatMesh c2 = new ConcatMesh(c1, m);
                final HiddenPieceMesh p1 = new HiddenPieceMesh(this);
                final ConcatMesh c3 = new ConcatMesh(c2, p1);
                final HiddenPieceMesh p2 = new HiddenPieceMesh(this);
                final ConcatMesh c4 = new ConcatMesh(c3, p2);
                final HiddenPieceMesh p3 = new HiddenPieceMesh(this);
                final ConcatMesh c5 = new ConcatMesh(c4, p3);
                // Seven pieces, of the same types and in the same order as the first seven of
                // fullAssembly.
                model = c5;
            } break;

            // Parts 1 and 2 (PropellerMesh and CanopyMesh) appear in neither assembly.
            case 1:
                model = new PropellerMesh(this);
                break;
            case 2:
                model = new CanopyMesh(this);
                break;
            case 3:
                model = new RightAileronMesh(this);
                break;
            case 4:
                model = new LeftAileronMesh(this);
                break;
            case 5:
                model = new ElevatorMesh(this);
                break;
            case 6:
                model = new RudderMesh(this);
                break;

            // None of the eight constants reaches this branch; a null model would make every
            // method below throw NullPointerException.
            default:
                model = null;
        }
    }

    @Override
    public final int getCount() {
        // Forwards to the source the constructor chose. The part numbers these methods accept
        // belong to model, not the numbers 0 to 7 that picked it.
        return model.getCount();
    }

    @Override
    public final float[] getVertices(int part) {
        return model.getVertices(part);
    }

    @Override
    public final CacheKey getTexture(int part) {
        return model.getTexture(part);
    }

    @Override
    public final short[] getIndices(int part) {
        return model.getIndices(part);
    }

    /**
     * Final, and assigned exactly once in each constructor branch, including null in the default
     * branch.
     */
    private final MeshSource model;
}
