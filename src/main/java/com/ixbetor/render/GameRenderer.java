/*
 * Drives each GL frame for the game. When the scene is set up it compiles the palette's shader
 * programs. When the surface changes it drops every vertex buffer and rebuilds the shared camera.
 * On each frame it releases buffers not drawn within the last 100 frames, renders up to three node
 * trees into RenderStates, prepares all their layers and then draws them in a fixed order.
 * prepareLayers must run before drawScene, because NodeDrawer's drawing reads the VBO state that
 * preparation fills in. The scene clock's timestamp and the frame counter are passed down, so
 * materials get the current time and drawn buffers record their last use.
 */
package com.ixbetor.render;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.ixbetor.BaseScreen;
import com.ixbetor.CompletionCallback;
import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.Altitude;
import com.ixbetor.airrace.Palette;
import com.ixbetor.time.Clock;
import com.ixbetor.time.SceneClock;
import com.ixbetor.app.render.BaseGameRenderer;
import com.ixbetor.gl.camera.MatrixProvider;
import com.ixbetor.gl.camera.PerspectiveCamera;
import com.ixbetor.gl.GlStateCache;
import com.ixbetor.gl.TextureBuilder;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.Interactive;
import com.ixbetor.render.scene.Node;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.SharedCamera;
import com.ixbetor.shader.BlockFragmentShader;
import com.ixbetor.shader.BlockVertexShader;
import com.ixbetor.shader.FallbackFragmentShader;
import com.ixbetor.shader.LightFragmentShader;
import com.ixbetor.shader.LightVertexShader;
import com.ixbetor.shader.MatrixAltFragmentShader;
import com.ixbetor.shader.MatrixAuxFragmentShader;
import com.ixbetor.shader.MatrixExtraFragmentShader;
import com.ixbetor.shader.MatrixFragmentShader;
import com.ixbetor.shader.MatrixShader;
import com.ixbetor.shader.MatrixSpareFragmentShader;
import com.ixbetor.shader.ModelPositionShader;
import com.ixbetor.shader.ModelVertexShader;
import com.ixbetor.shader.PhysicalDiffuseShader;
import com.ixbetor.shader.PhysicalShader;
import com.ixbetor.shader.PowerLightShader;
import com.ixbetor.shader.ReservedShader;
import com.ixbetor.shader.SecondaryFragmentShader;
import com.ixbetor.shader.SecondaryVertexShader;
import com.ixbetor.shader.WorldMatrixShader;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GameRenderer extends BaseGameRenderer {
	/**
	 * Product of the camera view and the state's projection. It is rebuilt in each drawScene call
	 * and shared by all three layers of that call.
	 */
	private final float[] viewProjection = new float[16];
	private final float[] tempMatrixA = new float[16];
	private final float[] tempMatrixB = new float[16];
	private final Clock clock;
	/**
	 * Counts frames since construction. Drawn buffers store it as their last use, and the
	 * stale-buffer cutoff is computed from it.
	 */
	private long frameCount;
	
	public GameRenderer(Context ctx, InputDispatcher dispatcher, TextureBuilder textureBuilder) {
		super(ctx, dispatcher, textureBuilder);
		clock = new SceneClock();
	}
	
	/**
	 * Resolves VBOs and textures for layers 0 to 2 of a node. A null node is skipped.
	 */
	private void prepareLayers(Node node) {
		if(node != null) {
			for(int a=0; a<3; a++) {
				RenderQueue animationLayer = node.getAnimationState(a);
				NodeDrawer.prepareNodes(animationLayer, textureManager);
			}
		}
	}
	
	/**
	 * @param root	The root scene node
	 * @param renderState	Collection of renderables and their states
	 * @param clear	If true, will clear the FrameBuffer
	 */
	private void drawScene(Node root, RenderState renderState, boolean clear, int side, long now) {
		// Nothing is drawn unless the node, its state, and the state's projection and eye position
		// are all present.
		if(root != null && renderState != null) {
			float[] eyePosition = renderState.eyePosition;
			float[] persp = renderState.projection;
			
			if(persp != null && eyePosition != null) {				
				MatrixProvider camera = renderState.camera;
				// A state without its own camera uses the shared camera that onSurfaceChanged
				// sizes to the surface.
				if(camera == null) {
					camera = SharedCamera.camera;
				}
				float[] view = camera.getMatrix();
				
				Palette shaders = Palette.instance;
				Renderer fallback = shaders.lightShader;
				
				// A clearing pass wipes colour and depth. Otherwise only depth is cleared, so this
				// pass draws over the existing colour without being hidden by the depth of an
				// earlier pass.
				if(clear) {
	    			GLES20.glClearColor(0, 0, 0, 1f);
					int flags;
					flags = GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT;
	    			GLES20.glClear(flags);
				} else {
					GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT);
				}

				// This sets the depth value used by later clears. LEQUAL lets a fragment at equal
				// depth pass.
				GLES20.glClearDepthf(1.0f);
				GlStateCache.instance.setDepthFunc(GLES20.GL_LEQUAL);
				
				GlStateCache cache = GlStateCache.instance;
				// The active texture unit is set to unit 0 once and then skipped.
				if(cache.activeTexture != GLES20.GL_TEXTURE0) {
					GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
					cache.activeTexture = GLES20.GL_TEXTURE0;
				}
				
				// Android's multiplyMM(result, lhs, rhs) computes lhs times rhs, so the result
				// here is view times persp.
				Matrix.multiplyMM(viewProjection, 0, view, 0, persp, 0);
				GlStateCache cacheInst = GlStateCache.instance;
				// Culling is enabled only when the cache says it is off, which avoids a GL call on
				// every pass.
				if(!cacheInst.cullFaceEnabled) {
					GLES20.glEnable(GLES20.GL_CULL_FACE);
					cacheInst.cullFaceEnabled = true;
				}

				// Layers are drawn in index order; with LEQUAL, a later layer wins where depths
				// tie.
				for(int a=0; a<3; a++) {
					boolean lines = false;
					RenderQueue animationLayer = root.getAnimationState(a);
					
					// viewProjection (camera times look-at) serves as both projection and world-view
					// matrix; the eye position goes to the materials.
					NodeDrawer.drawNodes(lines, viewProjection, eyePosition, fallback, animationLayer, now, textureManager, frameCount, viewProjection);
				}
			}
		}
	}

	/**
	 * Builds each palette program from source text looked up by shader class name. Roles are bound
	 * only after every slot has been assigned.
	 */
	@Override
	public final void setupScene() {
		Palette palette = Palette.instance;
		palette.context = context;
		
		String vs = WorldMatrixShader.class.getName();
		String fs = PhysicalDiffuseShader.class.getName();
		
		String source = SecondaryVertexShader.class.getName();
		String source2 = SecondaryFragmentShader.class.getName();
		
		String matrixShaderSource = MatrixShader.class.getName();
		String matrixShaderColour = MatrixFragmentShader.class.getName();

		String physicalShaderSource = PhysicalShader.class.getName();
		
		String pointsShaderSource = BlockVertexShader.class.getName();
		String pointsShaderColour = BlockFragmentShader.class.getName();
		
		String extraShaderSource = MatrixExtraFragmentShader.class.getName();
		String auxShaderSource = MatrixAuxFragmentShader.class.getName();
		String spareShaderSource = MatrixSpareFragmentShader.class.getName();
		String modelVertexSource = ModelVertexShader.class.getName();
		
		String modelMatrixSource = ModelPositionShader.class.getName();
		
		String lightVertex = LightVertexShader.class.getName();
		String lightPixel = LightFragmentShader.class.getName();
		ReservedShader.class.getName();
		
		// The world-matrix vertex source is shared by the basic, physical and power programs.
		String vsCode = Palette.sourceOf(vs);
		String fsCode = Palette.sourceOf(fs);
		palette.basicShader = new GlShader(palette.basicShader, vsCode, fsCode);
		
		String secondaryVertex = Palette.sourceOf(source);
		String secondaryFragment = Palette.sourceOf(source2);
		palette.secondaryShader = new GlShader(palette.secondaryShader, secondaryVertex, secondaryFragment);
		
		// This one matrix vertex source is paired with five fragment sources: the plain, alt,
		// extra, aux and spare variants.
		String matrixVertex = Palette.sourceOf(matrixShaderSource);
		palette.matrixShader = new GlShader(palette.matrixShader, matrixVertex, Palette.sourceOf(matrixShaderColour));
		palette.matrixShaderAlt = new GlShader(palette.matrixShaderAlt, matrixVertex, Palette.sourceOf(MatrixAltFragmentShader.class.getName()));
		
		String physicalFragment = Palette.sourceOf(physicalShaderSource);
		palette.physicalShader = new GlShader(palette.physicalShader, vsCode, physicalFragment);

		String pointsVertex = Palette.sourceOf(pointsShaderSource);
		String pointsFragment = Palette.sourceOf(pointsShaderColour);
		palette.blockShader = new GlShader(palette.blockShader, pointsVertex, pointsFragment);
		
		String extraFragment = Palette.sourceOf(extraShaderSource);
		palette.matrixExtraShader = new GlShader(palette.matrixExtraShader, matrixVertex, extraFragment);
		
		String auxFragment = Palette.sourceOf(auxShaderSource);
		palette.matrixAuxShader = new GlShader(palette.matrixAuxShader, matrixVertex, auxFragment);
		
		String spareFragment = Palette.sourceOf(spareShaderSource);
		palette.matrixSpareShader = new GlShader(palette.matrixSpareShader, matrixVertex, spareFragment);
		
		String modelVertex = Palette.sourceOf(modelVertexSource);
		String modelFragment = Palette.sourceOf(modelMatrixSource);
		palette.modelShader = new GlShader(palette.modelShader, modelVertex, modelFragment);
		
		String lightVertexCode = Palette.sourceOf(lightVertex);
		String lightPixelCode = Palette.sourceOf(lightPixel);		
		palette.lightShader = new GlShader(palette.lightShader, lightVertexCode, lightPixelCode);
		// If the light program is not valid, the basic program takes its place. drawScene uses
		// lightShader as the fallback for items that have no renderer.
		if(!palette.lightShader.isValid()) {
			palette.lightShader = palette.basicShader;
		}
		
		String powerFragment = Palette.sourceOf(PowerLightShader.class.getName());
		palette.powerShader = new GlShader(palette.powerShader, vsCode, powerFragment);
		String fallbackFragment = Palette.sourceOf(FallbackFragmentShader.class.getName());
		// The fallback program reuses the light vertex source and takes the light program's
		// material as its default. Because lightShader may already have been swapped for the basic
		// program, that material can be the basic one.
		GlShader shader = new GlShader(palette.fallbackShader, lightVertexCode, fallbackFragment);
		shader.defaultMaterial = palette.lightShader.getMaterial();
		if(shader.isValid()) {
			palette.fallbackShader = shader;
		} else {
			palette.fallbackShader = palette.basicShader;
		}
		palette.bindRoles();
	}
	
	@Override
	public final void onDrawFrame(GL10 gl) {		
		super.onDrawFrame(gl);
		
		frameCount++;
		// Entries whose last use is below frameCount minus 100 are released. For example, at frame
		// 250 the cutoff is 150, so an entry last drawn at 149 is released and one drawn at 150
		// stays. An entry whose last use is Long.MAX_VALUE never falls below the cutoff.
		VboManager.releaseStale(frameCount - 100);
		
		sceneGraph.applyPending();
		sceneGraph.dispatch();
		sceneGraph.applyPending();
		
		Interactive mc = sceneGraph.activeScene;
		Node object2d = sceneGraph.activeOverlay;
		RenderState renderState2d = null;
		RenderState rs = null;
		RenderState rs2d = null;
		DisplayId tm = displayId;
		Node scene = null;
		
		// The active scene yields one state, and its root node yields a second state that is drawn
		// after it.
		if(mc != null) {
			rs = mc.render(tm);
			scene = mc.getRoot();
			if(scene != null) {
				rs2d = scene.render(tm);
			}
		}
		
		if(object2d != null) {
			renderState2d = object2d.render(tm);
		}
		
		// Reset once per frame, before any layer is prepared or drawn.
		SharedState.shared.stateValue = 0;		
		// All three trees are prepared before any of them is drawn.
		prepareLayers(mc);
		prepareLayers(scene);
		prepareLayers(object2d);
		
		long timestamp = clock.getTime();
		
		if(rs != null) {
			Altitude instance = Altitude.Instance;
			// The main scene clears colour only while Altitude reports paused; otherwise only
			// depth is cleared.
			boolean clear = instance.paused;
			int side = 0;
			drawScene(mc, rs, clear, side, timestamp);
		}
		
		if(rs2d != null) {
			int side = 0;
			// The root's state is drawn over the scene without a colour clear.
			drawScene(scene, rs2d, false, side, timestamp);
		}
		if(renderState2d != null) {
			// The 2D node clears colour only when no scene state was drawn before it.
			boolean clear = rs == null && rs2d == null;
			int side = 0;
			drawScene(object2d, renderState2d, clear, side, timestamp);
		}
	}
	
	@Override
	public final void onSurfaceChanged(GL10 gl, int width, int height) {
		super.onSurfaceChanged(gl, width, height);
		// Every cached VBO is released, so prepareNodes uploads the buffers again on the next
		// frame.
		VboManager.releaseAll();
		GLES20.glViewport(0, 0, width, height);
		// Replaces the shared camera with one sized to the new surface.
		SharedCamera.camera = new PerspectiveCamera(width, height, 1, (byte)0);
	}
	
	@Override
	public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);
		BaseScreen screen = ShopScreen.instance;
		// The listener count is read once before the loop. Any listener that is not a
		// CompletionCallback throws ClassCastException at the cast.
		int size = screen.listeners.size();
		for(int i=0; i<size; i++) {
			((CompletionCallback) screen.listeners.get(i)).onComplete();
		}
	}
}
