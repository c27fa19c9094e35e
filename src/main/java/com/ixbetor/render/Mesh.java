/*
 * Packs geometry from MeshSource or Quad inputs into pooled buffers, giving each part a vertex
 * FloatBuffer, an index ShortBuffer, an index count and a texture key that a renderer reads
 * through the BufferedMesh getters. There are three build paths: one part per sub-mesh of a
 * source, all quads merged into one part, or several sources merged into one part with each
 * source's indices shifted past the vertices before it. refresh and release hand every pooled
 * buffer back to BufferPool once and then mark the model stale with VboManager, unless the user
 * count is above zero, in which case they only flag a deferred release.
 */
package com.ixbetor.render;

import com.ixbetor.Refreshable;
import com.ixbetor.ReadyRefreshable;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public final class Mesh implements BufferedMesh, ModelSource, Refreshable, ReadyRefreshable
{
	/**
	 * Number of indices drawn for each part: the source's index array length, or six per quad in
	 * the merged quad build.
	 */
	private final int[] indexCounts;
	private final ShortBuffer[] indexBuffers;
	private final CacheKey[] materials;
	private boolean staticData = true;
	private final FloatBuffer[] vertexBuffers;
	private final String name;
	private PooledBuffer indexHandle;
	private PooledBuffer vertexHandle;
	/**
	 * Pooled buffers of every sub-mesh except the last, stored as vertex then index, so refresh
	 * can recycle them too.
	 */
	private final ArrayList<PooledBuffer> earlierHandles = new ArrayList<PooledBuffer>();
	/**
	 * Set by the first refresh that recycles the buffers; it stops a second recycle of the same
	 * handles, and isReady reports it.
	 */
	private boolean released;
	/**
	 * While above zero, refresh only sets deferredRelease instead of recycling.
	 */
	private int users;
	private boolean deferredRelease;

	public Mesh(MeshSource source)
	{
		this(source, "Unnamed");
	}

	/**
	 * After the geometry is built, setFrame replaces every part's texture with the key for this
	 * frame.
	 */
	public Mesh(MeshSource source, int frame, String name)
	{
		this(source, name);
		setFrame(frame);
	}

	public Mesh(MeshSource material, int frame)
	{
		this(material, frame, "Unnamed");
	}

	/**
	 * Creates one part per sub-mesh of the source, each with its own pooled pair sized in bytes at
	 * 4 per float and 2 per short; for example, 32 floats and 6 indices obtain 128 and 12 bytes.
	 */
	private Mesh(MeshSource source, String name)
	{
		this.name = name;
		int count = source.getCount();
		this.vertexBuffers = new FloatBuffer[count];
		this.indexBuffers = new ShortBuffer[count];
		this.indexCounts = new int[count];
		this.materials = new CacheKey[count];
		for (int i = 0; i < count; ++i)
		{
			float[] vertices = source.getVertices(i);
			short[] indices = source.getIndices(i);
			this.materials[i] = source.getTexture(i);
			int num_indices = indices.length;
			this.indexCounts[i] = num_indices;
			int num_floats = vertices.length;
			// The handles hold the last sub-mesh's pair; earlier pairs are kept for refresh.
			if (i > 0)
			{
				this.earlierHandles.add(this.vertexHandle);
				this.earlierHandles.add(this.indexHandle);
			}
			this.vertexHandle = BufferPool.INSTANCE.obtain(num_floats * 4);
			this.vertexBuffers[i] = this.vertexHandle.getFloatView();
			// position(0) rewinds after the bulk put so readers start at the first value instead
			// of the end.
			this.vertexBuffers[i].put(vertices).position(0);
			this.indexHandle = BufferPool.INSTANCE.obtain(num_indices * 2);
			this.indexBuffers[i] = this.indexHandle.getShortView();
			this.indexBuffers[i].put(indices).position(0);
		}
	}

	/**
	 * Merges the two sources into a single part through the array constructor.
	 */
	public Mesh(MeshSource left, MeshSource right)
	{
		this(new MeshSource[] { left, right }, "Unnamed");
	}

	public Mesh(ArrayList<Quad> quads)
	{
		this(quads, "Unnamed");
	}

	/**
	 * Puts all quads into one part that takes the first quad's material; each quad adds 4 vertices
	 * of 8 floats and 6 indices. For example, 3 quads need 96 floats (384 bytes) and 18 indices
	 * (36 bytes).
	 */
	private Mesh(ArrayList<Quad> quads, String name)
	{
		this.name = name;
		this.vertexBuffers = new FloatBuffer[1];
		this.indexBuffers = new ShortBuffer[1];
		this.indexCounts = new int[1];
		this.materials = new CacheKey[1];
		int num_quads = quads.size();
		int num_indices = num_quads * 6;
		this.indexCounts[0] = num_indices;
		int num_vertices = num_quads * 4;
		int num_floats = num_vertices * 8;
		this.vertexHandle = BufferPool.INSTANCE.obtain(num_floats * 4);
		this.vertexBuffers[0] = this.vertexHandle.getFloatView();
		this.indexHandle = BufferPool.INSTANCE.obtain(num_indices * 2);
		this.indexBuffers[0] = this.indexHandle.getShortView();
		// With an empty list, materials[0] stays null and both buffers are left empty.
		if (num_quads > 0)
		{
			this.materials[0] = ((Quad) quads.get(0)).material;
		}
		short[] indices = new short[6];
		short indexOffset = 0;
		for (int i = 0; i < num_quads; ++i) {
			Quad quad = quads.get(i);
			// The first quad puts the shared INDICES as they are, while later quads copy them and
			// add the vertex offset; the third quad's indices, for instance, become 8, 9, 10, 8,
			// 10, 11.
			if (indexOffset > 0)
			{
				System.arraycopy(Quad.INDICES, 0, indices, 0, 6);
				for (int j = 0; j < 6; ++j)
				{
					indices[j] = (short) (indices[j] + indexOffset);
				}
				this.indexBuffers[0].put(indices);
			}
			else
			{
				this.indexBuffers[0].put(Quad.INDICES);
			}
			indexOffset += 4;
			this.vertexBuffers[0].put(quad.vertices);
		}
		this.indexBuffers[0].position(0);
		this.vertexBuffers[0].position(0);
	}

	public Mesh(MeshSource[] sources)
	{
		this(sources, "Unnnamed");
	}

	/**
	 * Uses only sub-mesh 0 of each source, sums their index and float counts to size one part, and
	 * gives that part the first source's texture.
	 */
	private Mesh(MeshSource[] sources, String name)
	{
		this.name = name;
		this.vertexBuffers = new FloatBuffer[1];
		this.indexBuffers = new ShortBuffer[1];
		this.indexCounts = new int[1];
		this.materials = new CacheKey[1];
		int num_meshes = sources.length;
		int totalIndices = 0;
		int totalFloats = 0;
		for (MeshSource mesh : sources)
		{
			totalIndices += mesh.getIndices(0).length;
			totalFloats += mesh.getVertices(0).length;
		}
		this.indexCounts[0] = totalIndices;
		this.vertexHandle = BufferPool.INSTANCE.obtain(totalFloats * 8 * 4);
		this.vertexBuffers[0] = this.vertexHandle.getFloatView();
		this.indexHandle = BufferPool.INSTANCE.obtain(totalIndices * 2);
		this.indexBuffers[0] = this.indexHandle.getShortView();
		if (num_meshes > 0)
		{
			this.materials[0] = sources[0].getTexture(0);
		}
		short indexOffset = 0;
		for (int i = 0; i < num_meshes; ++i) {
			MeshSource mesh = sources[i];
			if (indexOffset > 0)
			{
				// Clones the indices so the offset is added without changing the source's own
				// array.
				short[] indices = (short[]) mesh.getIndices(0).clone();
				for (int j = 0; j < indices.length; ++j)
				{
					indices[j] = (short) (indices[j] + indexOffset);
				}
				this.indexBuffers[0].put(indices);
			}
			else
			{
				this.indexBuffers[0].put(mesh.getIndices(0));
			}
			// The offset grows by the source's vertex count at 8 floats per vertex, so a source
			// with 32 floats shifts the next source's indices by 4.
			indexOffset = (short) (indexOffset + mesh.getVertices(0).length / 8);
			this.vertexBuffers[0].put(mesh.getVertices(0));
		}
		this.indexBuffers[0].position(0);
		this.vertexBuffers[0].position(0);
	}

	public Mesh(MeshSource material, CacheKey texture)
	{
		this(material, texture, "Unnamed");
	}

	private Mesh(MeshSource material, CacheKey texture, String name)
	{
		this(material, name);
		setMaterial(texture);
	}

	/**
	 * Applies one texture key to every part.
	 */
	private void setMaterial(CacheKey texture)
	{
		for (int i = 0; i < this.materials.length; ++i)
		{
			this.materials[i] = texture;
		}
	}

	@Override
	public void setFrame(int frame)
	{
		CacheKey texture = CacheKey.forValue(frame);
		setMaterial(texture);
	}

	@Override
	public FloatBuffer[] getVertexBuffers()
	{
		return this.vertexBuffers;
	}

	// Buffers go back to the pool only once the mesh is no longer in use
	@Override
	public void refresh()
	{
		// When the mesh is in use, refresh only records that a release is pending; otherwise it
		// recycles all handles, guarded by released so that a repeated call does nothing.
		if (users > 0)
		{
			deferredRelease = true;
		}
		else if (!released)
		{
			released = true;
			BufferPool.INSTANCE.recycle(indexHandle);
			// The handles are nulled once they are returned to the pool, so this mesh no longer
			// points at pooled buffers.
			indexHandle = null;
			BufferPool.INSTANCE.recycle(vertexHandle);
			vertexHandle = null;
			for (PooledBuffer handle : earlierHandles)
			{
				BufferPool.INSTANCE.recycle(handle);
			}
			earlierHandles.clear();
			VboManager.markStale((ModelSource) this);
		}
	}

	@Override
	public void release()
	{
		refresh();
	}

	@Override
	public BufferedMesh getBuffers()
	{
		return this;
	}

	@Override
	public ShortBuffer[] getIndexBuffers()
	{
		return this.indexBuffers;
	}

	@Override
	public boolean isReady()
	{
		// Returns true only after refresh has returned the buffers to the pool.
		return released;
	}

	@Override
	public int[] getIndexCounts()
	{
		return this.indexCounts;
	}

	@Override
	public int getPartCount()
	{
		// Gives the source's sub-mesh count for the per-sub-mesh build, and 1 for both merged
		// builds.
		return this.vertexBuffers.length;
	}

	@Override
	public boolean isStatic()
	{
		return this.staticData;
	}

	@Override
	public CacheKey[] getTextures()
	{
		return this.materials;
	}

	@Override
	public String toString()
	{
		return "Mesh:" + this.name;
	}
}
