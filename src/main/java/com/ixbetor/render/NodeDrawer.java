package com.ixbetor.render;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.ixbetor.gl.GlStateCache;
import com.ixbetor.gl.TextureEntry;
import com.ixbetor.gl.TextureManager;

import java.util.ArrayList;

/**
 * Manages rendering a graph of nodes.
 */
public final class NodeDrawer {
	/**
	 * Shared scratch space for every call, so drawing must stay on one thread and must not be
	 * re-entered while a matrix is in use.
	 */
	private static final float[] scratchMatrix = new float[16];
	private static final float[] tempMatrix = new float[16];
	
	/**
	 * Prepares drawing for a RenderQueue
	 * @param queue	The queue to process
	 * @param textures	The texture manager for this GL context
	 */
	public static void prepareNodes(RenderQueue queue, TextureManager textures) {
		ArrayList<RenderItem> items = queue.items;
		int itemCount = items.size();
		
		for(int i=0; i<itemCount; i++) {
			RenderItem item = items.get(i);
			if(!item.visible) {
				continue;
			}
			
			RenderQueue owner = item.owner;
			if(owner != null) {
				prepareNodes(owner, textures);
				continue;
			}
			
			VboEntry entry = item.state;
			
			// A disposed entry is replaced, so an item survives its VBO being released by
			// releaseStale or releaseAll.
			if(entry == null || entry.disposed) {
				ModelSource resource = item.renderable;
				
				VboManager mg = VboManager.Instance;
				// Entries are shared per resource, so two items with the same resource share one
				// VBO. The buffers under it are shared per mesh through getBuffers.
				VboEntry vbo = (VboEntry) VboManager.vboByResource.get(resource);
				
				if(vbo == null) {
					BufferedMesh meshBuffer = resource.getBuffers();
					vbo = new VboEntry(resource, VboManager.getBuffers(meshBuffer));
					VboManager.vboByResource.put(resource, vbo);
					mg.createCount++;
				}
				

				// Attributes are built once per entry and reused by every item that shares it.
				if(vbo.attributes == null) {
					CacheKey[] textureKeys = resource.getTextures();
					VertexAttribute[] attributes = new VertexAttribute[textureKeys.length];
					for(int d=0; d<textureKeys.length; d++) {
						CacheKey key = textureKeys[d];
						int itemKind = key.kind;
						// kind 1 refers to a texture, kind 2 carries a colour
						boolean vectorTexture = itemKind == 1;
						int loadingTexture = 0;
	
						TextureEntry textureEntry;
						if(vectorTexture) {
							int id = key.value;
							
							// A non-positive id is taken as an already resolved handle with its
							// sign flipped. For example, -7 gives handle 7, and 0 gives 0.
							if(id <= 0) {
								loadingTexture = -id;
							} else if(id == textures.lastTextureId) {
								loadingTexture = textures.lastSlot;
							} else {
								textureEntry = (TextureEntry) textures.slots.get(id);
								// An unknown id leaves loadingTexture at 0.
								if(textureEntry != null) {
									if(!textureEntry.loaded) {
										textures.load(textures.textureIds, textureEntry, id);
									}
									textures.lastTextureId = id;
									textures.lastSlot = textures.textureIds[textureEntry.slot];
									loadingTexture = textures.lastSlot;
								}
							}
						}
						
						VertexAttribute attrs;
						boolean coloured = itemKind == 2;
						if(coloured) {
							float[] colorValues = key.color;
							// key.color must hold at least four values when kind is 2.
							attrs = new VertexAttribute(key, loadingTexture, colorValues[0], colorValues[1], colorValues[2], colorValues[3]);
						} else {
							attrs = new VertexAttribute(key, loadingTexture, 0, 0, 0, 0);
						}
						
						attributes[d] = attrs;
					}
					
					vbo.attributes = attributes;
				}
				
				entry = vbo;
				item.state = entry;
			}
		}
	}
	
	/**
	 * Draws a RenderQueue
	 * @param lines If true,  will draw as lines etc
	 * @param projection	The projection matrix to use
	 * @param viewMatrix	The view matrix to use
	 * @param fallback	Fallback renderer, where RenderItems don't specify their own
	 * @param animationLayer	The RenderQueue to draw.
	 * @param now	The current time
	 * @param textures The texture manager associated with this GL context.
	 * @param frame	The frame recorded as the last use of the buffers
	 * @param wvMatrix	The view matrix to transform the vertices with.
	 */
	public static void drawNodes(boolean lines, float[] projection, float[] viewMatrix, Renderer fallback, RenderQueue animationLayer, long now, TextureManager textures, long frame, float[] wvMatrix) {		
		ArrayList<RenderItem> items = animationLayer.items;
		int itemCount = items.size();
		for(int i=0; i<itemCount; i++) {
			RenderItem item = items.get(i);

			if(!item.visible) {
				continue;
			}

			RenderQueue owner = item.owner;
			if(owner != null) {
				drawNodes(lines, projection, viewMatrix, fallback, owner, now, textures, frame, wvMatrix);
				continue;
			}

			Renderer iShader = item.renderer;
			if(iShader == null) {
				iShader = fallback;
			}
			
			GlStateCache.instance.setProgram(iShader);
			
			Material mat = item.material;
			if(mat != null) {
				// The material is given the view matrix on every item before apply reads it.
				mat.eyePosition = viewMatrix;
			} else {
				iShader.getMaterial().eyePosition = viewMatrix;
			}
			iShader.apply(mat, now);
			float[] worldMatrix = item.matrix;
			// When the world matrix is identity, the multiply is skipped and wvMatrix is used as
			// the MVP.
			if(item.matrixIdentity) {
				iShader.setMvpMatrix(wvMatrix);
			} else {
				Matrix.multiplyMM(scratchMatrix, 0, wvMatrix, 0, worldMatrix, 0);
				iShader.setMvpMatrix(scratchMatrix);
			}
			
			Matrix.multiplyMM(tempMatrix, 0, projection, 0, worldMatrix, 0);
			
			iShader.setWorldMatrix(worldMatrix);
			iShader.setViewMatrices(tempMatrix, viewMatrix);
			
			VboEntry vbo = item.state;
			VertexBuffers handles = vbo.buffers;
			int vertexBuffers = handles.bufferCount;
			VertexAttribute[] attrs = vbo.attributes;
			int[] bufferSizes = handles.sizes;
			
			// Buffer ids are stored in pairs: vertex buffer k is at index 2k and its index buffer
			// at 2k+1. attrs must hold at least bufferCount entries.
			for(int k=0; k<vertexBuffers; k++) {
				VertexAttribute attr= attrs[k];
				
				iShader.begin();

				int vbIdx = k*2;
				int vbId = handles.bufferIds[vbIdx];
				
				GlStateCache.instance.bindBuffer(GLES20.GL_ARRAY_BUFFER, vbId);
				
				iShader.setVertexBuffer(null);
				
				// Long.MAX_VALUE marks a pinned entry whose use stamp is never overwritten, so
				// releaseStale never drops it.
				if(vbo.lastUsed != Long.MAX_VALUE) {
					vbo.lastUsed = frame;
				}
				if(handles.lastUsedTime != Long.MAX_VALUE) {
					handles.lastUsedTime = frame;
				}
				int indicesIdx = vbIdx + 1;
				int indicesId = handles.bufferIds[indicesIdx];
				
				int size = bufferSizes[k];

				GlStateCache.instance.bindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indicesId);
				
				GlStateCache.instance.bindTexture(attr.texture);
				iShader.setPartColour(attr.x, attr.y, attr.z, attr.w);
				
				int geometryMode = lines ? GLES20.GL_LINES : GLES20.GL_TRIANGLES;
				// Indices are 16-bit, so each mesh part can address at most 65536 vertices.
				GLES20.glDrawElements(geometryMode, size, GLES20.GL_UNSIGNED_SHORT, 0);
			}
			
			// The program is cleared after each item so the next setProgram call always rebinds.
			GlStateCache.instance.setProgram(null);
		}
	}
}
