/*
 * Mirrors part of the GLES20 state so repeated requests skip redundant GL calls. init must run
 * before any caller reads the static instance; TextureManager.load relies on it when binding. Each
 * cached value starts at -1 or false, so the first request for a value always reaches GL.
 */
package com.ixbetor.gl;

import android.opengl.GLES20;

import com.ixbetor.render.Renderer;

public final class GlStateCache {
    public static GlStateCache instance;
    private final int[] boundTextures;
    private Renderer currentProgram;
    public int usedProgram;
    public boolean cullFaceEnabled;
    public boolean depthTestEnabled;
    public int depthFunc;
    public int activeTexture;
    private int boundBuffer;

    public GlStateCache() {
        this.cullFaceEnabled = false;
        this.depthTestEnabled = false;
        this.depthFunc = -1;
        this.activeTexture = -1;
        this.boundBuffer = -1;
        this.boundTextures = new int[10];
        for (int i = 0; i < this.boundTextures.length; i++) {
            this.boundTextures[i] = -1;
        }
    }

    public static void init() {
        instance = new GlStateCache();
    }

    /**
     * Turns depth testing on the first time it is needed, then changes the depth function only
     * when it differs, so two calls with the same value issue glDepthFunc once.
     */
    public final void setDepthFunc(int i) {
        if (!this.depthTestEnabled) {
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            this.depthTestEnabled = true;
        }
        if (i != this.depthFunc) {
            GLES20.glDepthFunc(i);
            this.depthFunc = i;
        }
    }

    /**
     * The skip test compares only the buffer name; the target passed in is forwarded to GL but not
     * recorded.
     */
    public final void bindBuffer(int i, int i2) {
        if (this.boundBuffer != i2) {
            GLES20.glBindBuffer(i, i2);
            this.boundBuffer = i2;
        }
    }

    /**
     * Calls end on the previous program before use on the new one and returns true only when a
     * switch happened. Passing null ends the current program and leaves none active.
     */
    public final boolean setProgram(Renderer program) {
        if (program == this.currentProgram) {
            return false;
        }
        if (this.currentProgram != null) {
            this.currentProgram.end();
        }
        if (program != null) {
            program.use();
        }
        this.currentProgram = program;
        return true;
    }

    /**
     * Selects unit 0 before binding, so the texture always lands on GL_TEXTURE0; only entry 0 of
     * the cache is consulted.
     */
    public final void bindTexture(int i) {
        if (i != this.boundTextures[0]) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, i);
            this.boundTextures[0] = i;
        }
    }
}
