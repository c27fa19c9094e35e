package com.ixbetor.render;

/**
 * Lists the parts of the first source followed by the parts of the second; each part keeps its own
 * vertices, indices and texture.
 */
public final class ConcatMesh implements MeshSource
{
	private final MeshSource first;
	private final MeshSource second;

	public ConcatMesh(MeshSource first, MeshSource second)
	{
		this.first = first;
		this.second = second;
	}

	@Override
	public int getCount()
	{
		// Parts are numbered straight through: if first has 2 parts, part 3 is second's part 1.
		return first.getCount() + second.getCount();
	}

	@Override
	public float[] getVertices(int part)
	{
		// The count is read on every call, so a change in first's part count shifts the numbering
		// at once.
		int n = first.getCount();
		return part < n ? first.getVertices(part) : second.getVertices(part - n);
	}

	@Override
	public short[] getIndices(int part)
	{
		int n = first.getCount();
		return part < n ? first.getIndices(part) : second.getIndices(part - n);
	}

	@Override
	public CacheKey getTexture(int part)
	{
		int n = first.getCount();
		return part < n ? first.getTexture(part) : second.getTexture(part - n);
	}
}
