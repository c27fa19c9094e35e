/*
 * Holds a single-part cylinder mesh of radius 2, standing from y = 0 to y = 40 and built from 24
 * segments: a bottom disc, a side wall and a top disc. The constructor wraps the vertex and index
 * arrays into one-element part arrays. As a result getCount reports 1 and getVertices and
 * getIndices serve part 0, while getTexture returns the same key for any part. The arrays handed
 * out are the ones this instance holds, so a caller that writes into them changes this mesh for
 * every later caller.
 */
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Pillar structure geometry, as used in Air Race.
 * Vertices are interleaved as position (3), normal (3) and texture coordinates (2).
 */
public final class RoundPylonData implements MeshSource {

    /**
     * Owning model, set once by the constructor; none of the methods in this class read it.
     */
    final RoundPylonModel owner;

    /**
     * Define pillar structure model.
     * @param model Owning model.
     */
    public RoundPylonData(final RoundPylonModel model) {
        this.owner = model;
        // Java runs the field initializers for vertices and indices before this constructor body,
        // even though they are declared further down, so both arrays are already filled here.
        // Moving this wrapping into a field initializer placed above them would wrap null instead.
        vertexSets = new float[][] {vertices};
        indexSets = new short[][] {indices};
        // Every part shares this one texture key. SquarePylonData uses the same resource.
        texture = CacheKey.forValue(R.raw.pilon_texture0);
    }

    @Override
    public final int getCount() {
        // Length of the one-element part array, so always 1; the only valid part number is 0.
        return vertexSets.length;
    }

    @Override
    public final float[] getVertices(final int part) {
        // There is no range check, so any part other than 0 throws ArrayIndexOutOfBoundsException.
        // The array returned is the stored one and holds 8 floats per vertex.
        return vertexSets[part];
    }

    @Override
    public final CacheKey getTexture(final int part) {
        // The part argument is ignored, so an out-of-range part still gets the key here rather
        // than the exception that getVertices and getIndices throw.
        return texture;
    }

    @Override
    public final short[] getIndices(final int part) {
        // Same rules as getVertices: only part 0 works, and the stored array itself is returned.
        return indexSets[part];
    }

    /**
     * Holds 98 vertices of 8 floats each. Vertices 0–23 form the bottom disc at y = 0 with normal
     * (0, -1, 0), 24–73 are the wall as pairs at y = 0 and y = 40 with outward normals rounded to
     * two decimals, and 74–97 form the top disc at y = 40 with normal (0, 1, 0). Ring points are
     * 15 degrees apart on radius 2, for example 2·sin 15° = 0.5176381 and 2·cos 15° = 1.931852.
     * Tiny values such as 2.449294E-16 are effectively zero.
     */
    private final float[] vertices = {
            0.5176381f, 0.0f, -1.931852f, 0.0f, -1.0f, 0.0f, 0.68f, 4.54f,
            -0.5176381f, 0.0f, -1.931852f, 0.0f, -1.0f, 0.0f, -0.68f, 4.54f,
            2.449294E-16f, 0.0f, -2.0f, 0.0f, -1.0f, 0.0f, 0.0f, 4.62f,
            -1.0f, 0.0f, -1.732051f, 0.0f, -1.0f, 0.0f, -1.31f, 4.27f,
            1.0f, 0.0f, -1.732051f, 0.0f, -1.0f, 0.0f, 1.31f, 4.27f,
            -1.414214f, 0.0f, -1.414214f, 0.0f, -1.0f, 0.0f, -1.86f, 3.86f,
            1.414214f, 0.0f, -1.414214f, 0.0f, -1.0f, 0.0f, 1.86f, 3.86f,
            -1.732051f, 0.0f, -1.0f, 0.0f, -1.0f, 0.0f, -2.27f, 3.31f,
            1.732051f, 0.0f, -1.0f, 0.0f, -1.0f, 0.0f, 2.27f, 3.31f,
            -1.931852f, 0.0f, -0.5176381f, 0.0f, -1.0f, 0.0f, -2.54f, 2.68f,
            1.931852f, 0.0f, -0.5176381f, 0.0f, -1.0f, 0.0f, 2.54f, 2.68f,
            -2.0f, 0.0f, -3.673941E-16f, 0.0f, -1.0f, 0.0f, -2.62f, 2.0f,
            2.0f, 0.0f, 1.224647E-16f, 0.0f, -1.0f, 0.0f, 2.62f, 2.0f,
            -1.931852f, 0.0f, 0.5176381f, 0.0f, -1.0f, 0.0f, -2.54f, 1.32f,
            1.931852f, 0.0f, 0.5176381f, 0.0f, -1.0f, 0.0f, 2.54f, 1.32f,
            -1.732051f, 0.0f, 1.0f, 0.0f, -1.0f, 0.0f, -2.27f, 0.69f,
            1.732051f, 0.0f, 1.0f, 0.0f, -1.0f, 0.0f, 2.27f, 0.69f,
            -1.414214f, 0.0f, 1.414214f, 0.0f, -1.0f, 0.0f, -1.86f, 0.14f,
            1.414214f, 0.0f, 1.414214f, 0.0f, -1.0f, 0.0f, 1.86f, 0.14f,
            -1.0f, 0.0f, 1.732051f, 0.0f, -1.0f, 0.0f, -1.31f, -0.27f,
            1.0f, 0.0f, 1.732051f, 0.0f, -1.0f, 0.0f, 1.31f, -0.27f,
            -0.5176381f, 0.0f, 1.931852f, 0.0f, -1.0f, 0.0f, -0.68f, -0.54f,
            0.5176381f, 0.0f, 1.931852f, 0.0f, -1.0f, 0.0f, 0.68f, -0.54f,
            0.0f, 0.0f, 2.0f, 0.0f, -1.0f, 0.0f, 0.0f, -0.62f,
            -1.732051f, 40.0f, 1.0f, -0.87f, 0.0f, 0.5f, 52.49f, 15.74f,
            -1.931852f, 0.0f, 0.5176381f, -0.97f, 0.0f, 0.26f, 0.0f, 15.06f,
            -1.732051f, 0.0f, 1.0f, -0.87f, 0.0f, 0.5f, 0.0f, 15.74f,
            -1.931852f, 40.0f, 0.5176381f, -0.97f, 0.0f, 0.26f, 52.49f, 15.06f,
            -2.0f, 0.0f, -3.673941E-16f, -1.0f, 0.0f, 0.0f, 0.0f, 14.37f,
            -2.0f, 40.0f, -3.673941E-16f, -1.0f, 0.0f, 0.0f, 52.49f, 14.37f,
            -1.931852f, 0.0f, -0.5176381f, -0.97f, 0.0f, -0.26f, 0.0f, 13.68f,
            -1.931852f, 40.0f, -0.5176381f, -0.97f, 0.0f, -0.26f, 52.49f, 13.68f,
            -1.732051f, 0.0f, -1.0f, -0.87f, 0.0f, -0.5f, 0.0f, 12.99f,
            -1.732051f, 40.0f, -1.0f, -0.87f, 0.0f, -0.5f, 52.49f, 12.99f,
            -1.414214f, 0.0f, -1.414214f, -0.71f, 0.0f, -0.71f, 0.0f, 12.31f,
            -1.414214f, 40.0f, -1.414214f, -0.71f, 0.0f, -0.71f, 52.49f, 12.31f,
            -1.0f, 40.0f, -1.732051f, -0.5f, 0.0f, -0.87f, 52.49f, 11.62f,
            -1.0f, 0.0f, -1.732051f, -0.5f, 0.0f, -0.87f, 0.0f, 11.62f,
            -0.5176381f, 40.0f, -1.931852f, -0.26f, 0.0f, -0.97f, 52.49f, 10.93f,
            -0.5176381f, 0.0f, -1.931852f, -0.26f, 0.0f, -0.97f, 0.0f, 10.93f,
            2.449294E-16f, 40.0f, -2.0f, 0.0f, 0.0f, -1.0f, 52.49f, 10.25f,
            2.449294E-16f, 0.0f, -2.0f, 0.0f, 0.0f, -1.0f, 0.0f, 10.25f,
            0.5176381f, 40.0f, -1.931852f, 0.26f, 0.0f, -0.97f, 52.49f, 9.56f,
            0.5176381f, 0.0f, -1.931852f, 0.26f, 0.0f, -0.97f, 0.0f, 9.56f,
            1.0f, 40.0f, -1.732051f, 0.5f, 0.0f, -0.87f, 52.49f, 8.87f,
            1.0f, 0.0f, -1.732051f, 0.5f, 0.0f, -0.87f, 0.0f, 8.87f,
            1.414214f, 40.0f, -1.414214f, 0.71f, 0.0f, -0.71f, 52.49f, 8.18f,
            1.414214f, 0.0f, -1.414214f, 0.71f, 0.0f, -0.71f, 0.0f, 8.18f,
            1.732051f, 0.0f, -1.0f, 0.87f, 0.0f, -0.5f, 0.0f, 7.5f,
            1.732051f, 40.0f, -1.0f, 0.87f, 0.0f, -0.5f, 52.49f, 7.5f,
            1.931852f, 0.0f, -0.5176381f, 0.97f, 0.0f, -0.26f, 0.0f, 6.81f,
            1.931852f, 40.0f, -0.5176381f, 0.97f, 0.0f, -0.26f, 52.49f, 6.81f,
            2.0f, 0.0f, 1.224647E-16f, 1.0f, 0.0f, 0.0f, 0.0f, 6.12f,
            2.0f, 40.0f, 1.224647E-16f, 1.0f, 0.0f, 0.0f, 52.49f, 6.12f,
            1.931852f, 0.0f, 0.5176381f, 0.97f, 0.0f, 0.26f, 0.0f, 5.44f,
            1.931852f, 40.0f, 0.5176381f, 0.97f, 0.0f, 0.26f, 52.49f, 5.44f,
            1.732051f, 0.0f, 1.0f, 0.87f, 0.0f, 0.5f, 0.0f, 4.75f,
            1.732051f, 40.0f, 1.0f, 0.87f, 0.0f, 0.5f, 52.49f, 4.75f,
            1.414214f, 0.0f, 1.414214f, 0.71f, 0.0f, 0.71f, 0.0f, 4.06f,
            1.414214f, 40.0f, 1.414214f, 0.71f, 0.0f, 0.71f, 52.49f, 4.06f,
            1.0f, 40.0f, 1.732051f, 0.5f, 0.0f, 0.87f, 52.49f, 3.37f,
            1.0f, 0.0f, 1.732051f, 0.5f, 0.0f, 0.87f, 0.0f, 3.37f,
            0.5176381f, 40.0f, 1.931852f, 0.26f, 0.0f, 0.97f, 52.49f, 2.69f,
            0.5176381f, 0.0f, 1.931852f, 0.26f, 0.0f, 0.97f, 0.0f, 2.69f,
            0.0f, 40.0f, 2.0f, 0.0f, 0.0f, 1.0f, 52.49f, 2.0f,
            0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 1.0f, 0.0f, 2.0f,
            0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 1.0f, 0.0f, 18.49f,
            -0.5176381f, 40.0f, 1.931852f, -0.26f, 0.0f, 0.97f, 52.49f, 17.8f,
            -0.5176381f, 0.0f, 1.931852f, -0.26f, 0.0f, 0.97f, 0.0f, 17.8f,
            0.0f, 40.0f, 2.0f, 0.0f, 0.0f, 1.0f, 52.49f, 18.49f,
            -1.0f, 40.0f, 1.732051f, -0.5f, 0.0f, 0.87f, 52.49f, 17.12f,
            -1.0f, 0.0f, 1.732051f, -0.5f, 0.0f, 0.87f, 0.0f, 17.12f,
            -1.414214f, 40.0f, 1.414214f, -0.71f, 0.0f, 0.71f, 52.49f, 16.43f,
            -1.414214f, 0.0f, 1.414214f, -0.71f, 0.0f, 0.71f, 0.0f, 16.43f,
            -0.5176381f, 40.0f, -1.931852f, 0.0f, 1.0f, 0.0f, -0.68f, -0.54f,
            0.5176381f, 40.0f, -1.931852f, 0.0f, 1.0f, 0.0f, 0.68f, -0.54f,
            2.449294E-16f, 40.0f, -2.0f, 0.0f, 1.0f, 0.0f, 0.0f, -0.62f,
            -1.0f, 40.0f, -1.732051f, 0.0f, 1.0f, 0.0f, -1.31f, -0.27f,
            1.0f, 40.0f, -1.732051f, 0.0f, 1.0f, 0.0f, 1.31f, -0.27f,
            -1.414214f, 40.0f, -1.414214f, 0.0f, 1.0f, 0.0f, -1.86f, 0.14f,
            1.414214f, 40.0f, -1.414214f, 0.0f, 1.0f, 0.0f, 1.86f, 0.14f,
            -1.732051f, 40.0f, -1.0f, 0.0f, 1.0f, 0.0f, -2.27f, 0.69f,
            1.732051f, 40.0f, -1.0f, 0.0f, 1.0f, 0.0f, 2.27f, 0.69f,
            -1.931852f, 40.0f, -0.5176381f, 0.0f, 1.0f, 0.0f, -2.54f, 1.32f,
            1.931852f, 40.0f, -0.5176381f, 0.0f, 1.0f, 0.0f, 2.54f, 1.32f,
            -2.0f, 40.0f, -3.673941E-16f, 0.0f, 1.0f, 0.0f, -2.62f, 2.0f,
            2.0f, 40.0f, 1.224647E-16f, 0.0f, 1.0f, 0.0f, 2.62f, 2.0f,
            -1.931852f, 40.0f, 0.5176381f, 0.0f, 1.0f, 0.0f, -2.54f, 2.68f,
            1.931852f, 40.0f, 0.5176381f, 0.0f, 1.0f, 0.0f, 2.54f, 2.68f,
            -1.732051f, 40.0f, 1.0f, 0.0f, 1.0f, 0.0f, -2.27f, 3.31f,
            1.732051f, 40.0f, 1.0f, 0.0f, 1.0f, 0.0f, 2.27f, 3.31f,
            -1.414214f, 40.0f, 1.414214f, 0.0f, 1.0f, 0.0f, -1.86f, 3.86f,
            1.414214f, 40.0f, 1.414214f, 0.0f, 1.0f, 0.0f, 1.86f, 3.86f,
            -1.0f, 40.0f, 1.732051f, 0.0f, 1.0f, 0.0f, -1.31f, 4.27f,
            1.0f, 40.0f, 1.732051f, 0.0f, 1.0f, 0.0f, 1.31f, 4.27f,
            -0.5176381f, 40.0f, 1.931852f, 0.0f, 1.0f, 0.0f, -0.68f, 4.54f,
            0.5176381f, 40.0f, 1.931852f, 0.0f, 1.0f, 0.0f, 0.68f, 4.54f,
            0.0f, 40.0f, 2.0f, 0.0f, 1.0f, 0.0f, 0.0f, 4.62f
    };

    /**
     * A triangle list of 276 indices: 66 for the 22 triangles of the bottom disc (0–23), 144 for
     * the 24 wall quads split into two triangles each, and 66 for the top disc (74–97). The last
     * wall quad joins vertices 72 and 73 back to 24 and 26, closing the ring. All values are below
     * 98, well inside short range.
     */
    private final short[] indices = {
            0, 1, 2, 1, 0, 3, 3, 0, 4, 3, 4, 5, 5, 4, 6, 5, 6, 7, 7, 6, 8, 7, 8, 9, 9, 8, 10, 9, 10, 11,
            11, 10, 12, 11, 12, 13, 13, 12, 14, 13, 14, 15, 15, 14, 16, 15, 16, 17, 17, 16, 18, 17, 18, 19,
            19, 18, 20, 19, 20, 21, 21, 20, 22, 21, 22, 23, 24, 25, 26, 25, 24, 27, 27, 28, 25, 28, 27, 29,
            29, 30, 28, 30, 29, 31, 31, 32, 30, 32, 31, 33, 33, 34, 32, 34, 33, 35, 36, 34, 35, 34, 36, 37,
            38, 37, 36, 37, 38, 39, 40, 39, 38, 39, 40, 41, 42, 41, 40, 41, 42, 43, 44, 43, 42, 43, 44, 45,
            46, 45, 44, 45, 46, 47, 46, 48, 47, 48, 46, 49, 49, 50, 48, 50, 49, 51, 51, 52, 50, 52, 51, 53,
            53, 54, 52, 54, 53, 55, 55, 56, 54, 56, 55, 57, 57, 58, 56, 58, 57, 59, 58, 60, 61, 60, 58, 59,
            61, 62, 63, 62, 61, 60, 63, 64, 65, 64, 63, 62, 66, 67, 68, 67, 66, 69, 68, 70, 71, 70, 68, 67,
            71, 72, 73, 72, 71, 70, 72, 26, 73, 26, 72, 24, 74, 75, 76, 75, 74, 77, 75, 77, 78, 78, 77, 79,
            78, 79, 80, 80, 79, 81, 80, 81, 82, 82, 81, 83, 82, 83, 84, 84, 83, 85, 84, 85, 86, 86, 85, 87,
            86, 87, 88, 88, 87, 89, 88, 89, 90, 90, 89, 91, 90, 91, 92, 92, 91, 93, 92, 93, 94, 94, 93, 95,
            94, 95, 96, 96, 95, 97
    };

    /**
     * One entry per part, built in the constructor; here a single element holding vertices.
     */
    private final float[][] vertexSets;
    /**
     * Index array for each part, in the same order as vertexSets. The two must keep the same
     * length, because getCount reads only vertexSets.
     */
    private final short[][] indexSets;
    private final CacheKey texture;
}
