/*
 * Wraps a 16-float array in the android.opengl.Matrix layout and builds new matrices from it.
 * multiply, translate, translateBy and rotate each return a fresh Matrix4 and leave this one as it
 * was. translate and the array constructor copy the values first, so results don't share storage
 * with their inputs. rotate borrows a per-thread scratch array for the rotation it multiplies by.
 */
package com.ixbetor.render;

import android.opengl.Matrix;

public final class Matrix4
{
	public static final Matrix4 IDENTITY;
	/**
	 * Scratch array that rotate overwrites with setRotateM before each use; a per-thread copy
	 * keeps concurrent rotate calls on different threads from clobbering each other.
	 */
	private static final MatrixThreadLocal ROTATION_CACHE = new MatrixThreadLocal();
	public boolean dirty;
	public Matrix4 parent;
	public final float[] values;

	/**
	 * Built once when the class loads; its values array is public and mutable, so any write to
	 * IDENTITY.values is seen by every user of the constant.
	 */
	static
	{
		Matrix4 identity = new Matrix4();
		Matrix.setIdentityM(identity.values, 0);
		IDENTITY = identity;
	}

	public Matrix4()
	{
		this.values = new float[16];
	}

	public Matrix4(float[] values)
	{
		this.values = ((float[]) values.clone());
	}

	public static Matrix4 createLookAt()
	{
		Matrix4 result = new Matrix4();
		float[] values = result.values;
		// Camera at (0, 0, 2) looking at the origin with +Y as up.
		Matrix.setLookAtM(values, 0, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
		return result;
	}

	public static Matrix4 multiply(Matrix4 left, Matrix4 right)
	{
		return multiplyArray(left, right.values);
	}

	private static Matrix4 multiplyArray(Matrix4 left, float[] right)
	{
		Matrix4 result = new Matrix4();
		// The product is left times right, so applied to a vector the right matrix acts first.
		Matrix.multiplyMM(result.values, 0, left.values, 0, right, 0);
		return result;
	}

	public static void transformVector(float[] matrix, float[] vector, float[] output)
	{
		Matrix.multiplyMV(output, 0, matrix, 0, vector, 0);
	}

	/**
	 * Transposes the upper-left 3×3 of source, writes translation into indices 3, 7 and 11, zeroes
	 * 12 to 14 and sets 15 to 1. output must be a different array from source: with the same
	 * array, element 4 would read element 1 after it had already been overwritten with the old
	 * element 4.
	 */
	public static void transposeRigid(float[] source, float[] translation, float[] output)
	{
		output[0] = source[0];
		output[1] = source[4];
		output[4] = source[1];
		output[2] = source[8];
		output[8] = source[2];
		output[5] = source[5];
		output[6] = source[9];
		output[9] = source[6];
		output[10] = source[10];
		output[3] = translation[0];
		output[7] = translation[1];
		output[11] = translation[2];
		output[12] = 0.0F;
		output[13] = 0.0F;
		output[14] = 0.0F;
		output[15] = 1.0F;
	}

	/**
	 * translateM post-multiplies the copy, so the offset is applied in this matrix's local frame
	 * before the existing transform.
	 */
	public final Matrix4 translate(float tx, float ty, float tz)
	{
		Matrix4 result = new Matrix4(this.values);
		float[] out = result.values;
		Matrix.translateM(out, 0, tx, ty, tz);
		return result;
	}

	public final Matrix4 rotate(float angle, float x, float y, float z)
	{
		// Computes this times R, so the rotation acts in local space just like translate, and the
		// scratch array's contents are not kept.
		float[] rotation = (float[]) ROTATION_CACHE.get();
		Matrix.setRotateM(rotation, 0, angle, x, y, z);
		float[] current = this.values;
		Matrix4 result = new Matrix4();
		Matrix.multiplyMM(result.values, 0, current, 0, rotation, 0);
		return result;
	}

	public final Matrix4 multiply(Matrix4 other)
	{
		return multiplyArray(this, other.values);
	}

	/**
	 * Same as translate using offsets[0], offsets[1] and offsets[2]; offsets needs at least three
	 * values.
	 */
	public final Matrix4 translateBy(float[] offsets)
	{
		Matrix4 result = new Matrix4(this.values);
		float[] out = result.values;
		float tx = offsets[0];
		float ty = offsets[1];
		float tz = offsets[2];
		Matrix.translateM(out, 0, tx, ty, tz);
		return result;
	}

	public final void transformPoint(Vector4 input, float[] output)
	{
		float[] values = this.values;
		float[] inputValues = input.values;
		Matrix.multiplyMV(output, 0, values, 0, inputValues, 0);
	}

	/**
	 * Treats input and output as four-float (x, y, z, w) vectors; pass w as 1 for a point so the
	 * translation applies.
	 */
	public final void transform(float[] input, float[] output)
	{
		Matrix.multiplyMV(output, 0, this.values, 0, input, 0);
	}
}
