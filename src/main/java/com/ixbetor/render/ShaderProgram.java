/*
 * Compiles a vertex shader and a fragment shader, links them into a GL program and keeps the
 * program's handle, which is 0 if any step fails. Each failure is logged with the GL info log. The
 * two-name lookups try a primary name and then a fallback. use() binds the program through
 * GlStateCache, so binding the program already in use costs no GL call.
 */
package com.ixbetor.render;

import android.opengl.GLES20;
import android.util.Log;

import com.ixbetor.gl.GlStateCache;

/**
 * Encapsulates creation and linking of GL shader.
 *
 */
public class ShaderProgram {
	
	/**
	 * GL program name, or 0 after a failed compile, create or link.
	 */
	private int programHandle;
	
	/**
	 * Instantiates the shader
	 * @param vertexShaderSource GL source
	 * @param fragmentShaderSource GL source
	 */
	public ShaderProgram(String vertexShaderSource, String fragmentShaderSource) {
		int programId = 0;
		
		// The fragment shader is compiled only if the vertex shader compiled, and the program is
		// created only if both did.
		int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource);
		if(vertexShader != 0) {
			int pixelShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
			if(pixelShader != 0) {
				programId = GLES20.glCreateProgram();
				if(programId != 0) {
					GLES20.glAttachShader(programId, vertexShader);
	                GLES20.glAttachShader(programId, pixelShader);
	                GLES20.glLinkProgram(programId);
	                int[] linkStatus = new int[1];
	                GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
	                // On a failed link the log is written before the program is deleted, because
	                // the info log is no longer available afterwards. The compiled shader objects
	                // are deleted below; an attached one lives on with its program.
	                if (linkStatus[0] != GLES20.GL_TRUE) {
	                    Log.e(GlErrors.tag, "Could not link program: ");
	                    Log.e(GlErrors.tag, GLES20.glGetProgramInfoLog(programId));
	                    GLES20.glDeleteProgram(programId);
	                    programId = 0;
	                }
				}
				GLES20.glDeleteShader(pixelShader);
			}
			GLES20.glDeleteShader(vertexShader);
		}

		programHandle = programId;
	}
	
	/**
	 * Returns a compiled shader name, or 0 if creation or compilation failed. On failure the info
	 * log is read before the shader object is deleted.
	 */
	private static int compileShader(int shaderType, String source) {
		int shaderHandle = GLES20.glCreateShader(shaderType);
        if (shaderHandle != 0) {
            GLES20.glShaderSource(shaderHandle, source);
            GLES20.glCompileShader(shaderHandle);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                Log.e(GlErrors.tag, "Could not compile shader " + shaderType + ":" + GLES20.glGetShaderInfoLog(shaderHandle));
                GLES20.glDeleteShader(shaderHandle);
                shaderHandle = 0;
            }
        }
        
        return shaderHandle;
	}
	
	public final int getUniformLocation(String s) {
		return GLES20.glGetUniformLocation(programHandle, s);
	}
	
	/**
	 * GL returns -1 for a name that is not active in the program, which triggers the second
	 * lookup; if both fail, -1 is returned.
	 */
	public final int getAttribLocation(String attr, String fallback) {
		int attribLocation = GLES20.glGetAttribLocation(programHandle, attr);
		if(attribLocation == -1) {
			attribLocation = GLES20.glGetAttribLocation(programHandle, fallback);
		}
		
		return attribLocation;
	}
	
	public final int getUniformLocationAlt(String attr, String fallback) {
		int location = GLES20.glGetUniformLocation(programHandle, attr);
		if(location == -1) {
			location = GLES20.glGetUniformLocation(programHandle, fallback);
		}
		
		return location;
	}
	
	public final boolean isValid() {
		// Only a positive handle counts as valid.
		return programHandle > 0;
	}
	
	// Convenience inlines
	public final void use() {
		// A handle of 0 also passes this check, so glUseProgram(0) is issued unless the cache
		// already holds 0.
		if(programHandle >= 0) {
			GlStateCache cache = GlStateCache.instance;
			int handle = programHandle;
			if(cache.usedProgram != handle) {
				GLES20.glUseProgram(handle);
				cache.usedProgram = handle;
			}
		}
	}
}
