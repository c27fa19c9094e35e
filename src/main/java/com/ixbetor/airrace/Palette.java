package com.ixbetor.airrace;

import android.content.Context;

import com.ixbetor.render.ForwardingState;
import com.ixbetor.render.Material;
import com.ixbetor.render.Renderer;
import com.ixbetor.shader.ShaderSource;

/**
 * The shared shaders and materials. The shader fields are compiled by GameRenderer.setupScene on
 * every new surface; the role fields that scene nodes hold exist from the start and are pointed at
 * the current shaders by bindRoles.
 */
public final class Palette {
    /**
     * Created with the class, so the role fields and materials exist before any surface does.
     */
    public static final Palette instance = new Palette();

    public Context context;

    /**
     * These stay null until setupScene compiles them.
     */
    public Renderer basicShader;
    public Renderer secondaryShader;
    public Renderer matrixShader;
    public Renderer matrixShaderAlt;
    public Renderer physicalShader;
    public Renderer blockShader;
    public Renderer matrixExtraShader;
    public Renderer matrixAuxShader;
    public Renderer matrixSpareShader;
    public Renderer modelShader;
    public Renderer lightShader;
    public Renderer powerShader;
    public Renderer fallbackShader;

    /** Texture as it is, alpha capped by the material: images, icons, sprites. */
    public final ForwardingState textured = new ForwardingState();
    /** The same with the texture mirrored. */
    public final ForwardingState mirrored = new ForwardingState();
    /** The material colour through the texture's alpha: text and single-colour icons. */
    public final ForwardingState tinted = new ForwardingState();
    /** The material colour alone: panels and backdrops. */
    public final ForwardingState flat = new ForwardingState();
    /** Lit texture with a highlight: the aircraft. */
    public final ForwardingState lit = new ForwardingState();
    /** The material colour in model-space cells: a recoloured aircraft part. */
    public final ForwardingState coloured = new ForwardingState();
    /** Texture looked up by the direction to the camera. */
    public final ForwardingState sky = new ForwardingState();
    /** Lit texture keeping the texture's alpha. */
    public final ForwardingState ground = new ForwardingState();
    /**
     * Private, so code outside this class reaches them only through blended.
     */
    private final ForwardingState fading = new ForwardingState();
    private final ForwardingState glass = new ForwardingState();

    /** Opaque white, blended. */
    public final Material defaultMaterial = Material.fromColour(0xFFFFFF);
    /** Half-transparent black behind HUD readouts. */
    public final Material panel = Material.fromColour(0);

    private Palette() {
        // panel is one shared Material, so changing its alpha elsewhere changes it for every
        // holder.
        panel.setAlpha(0.5f);
    }

    /**
     * Lit texture whose alpha comes from the material; with glass, the highlighted lit shader.
     */
    public final Renderer blended(boolean glass) {
        return glass ? this.glass : this.fading;
    }

    public static String sourceOf(String className) {
        try {
            // className must name a ShaderSource with a public no-argument constructor; lookup and
            // construction failures become IllegalStateException, a wrong type a
            // ClassCastException.
            return ((ShaderSource) Class.forName(className).newInstance()).getSource();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Run after every compile in setupScene; until then the roles still forward to the previous
     * surface's shaders.
     */
    public final void bindRoles() {
        textured.delegate = matrixShader;
        mirrored.delegate = matrixShaderAlt;
        tinted.delegate = matrixExtraShader;
        flat.delegate = blockShader;
        lit.delegate = lightShader;
        coloured.delegate = modelShader;
        sky.delegate = secondaryShader;
        ground.delegate = basicShader;
        fading.delegate = physicalShader;
        glass.delegate = fallbackShader;
    }
}
