/*
 * Displays queued text messages one after another in the large font, fading each with
 * MathUtil.envelope over a window of holdMs plus twice fadeMs. enqueue appends to a FIFO queue.
 * drawFrame promotes the head only once the current window has ended and the head's startTime has
 * been reached. It releases the old text mesh when a window ends.
 */
package com.ixbetor.airrace.maneuver.hud;

import com.ixbetor.CompletionCallback;
import com.ixbetor.font.FontCache;
import com.ixbetor.airrace.Palette;
import com.ixbetor.registry.Listener;
import com.ixbetor.render.Material;
import com.ixbetor.render.MathUtil;
import com.ixbetor.render.ModelSource;
import com.ixbetor.font.BitmapFont;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;
import com.ixbetor.render.node.RenderNode;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows queued messages one at a time, each for holdMs plus a fade on both sides.
 */
public class TimedMessages extends RenderNode implements Updatable, Listener {
	
	private long windowEnd;
	private long windowStart;
	
	public int fadeMs;
	public int holdMs;
	public int priority;
	private QueuedMessage current;
	private ModelSource handle;
	private final Queue pending;
	private final int defaultColour;
	private final Material material;
	public float pan;
	
	public TimedMessages(int colour) {
		this.pending = new LinkedList();
		this.defaultColour = colour;
		this.fadeMs = 500;
		this.holdMs = 3000;
		this.priority = 3;
		this.pan = 0f;
		this.material = Material.fromColour(255);
	}
	
	@Override
	public final void drawFrame(RenderState state) {
		long elapsed = state.currentTime;
		
		// Once the window has passed, the message and its mesh are dropped, so the next queued
		// message can start in this same frame.
		if (elapsed >= this.windowEnd) {
			this.current = null;
			if (this.handle != null) {
				this.handle.release();
				this.handle = null;
			}
		}
		
		if (this.current == null) {
			QueuedMessage peek = (QueuedMessage)this.pending.peek();
			// Only the head is checked, so a later message with an earlier startTime still waits
			// behind it. While idle, the window restarts every frame, so timing begins when a
			// message is taken.
			this.current = (peek == null) ? null : (peek.startTime > elapsed ? null : (QueuedMessage)this.pending.poll());
			this.windowStart = elapsed;
			// With the defaults of fadeMs 500 and holdMs 3000, each window lasts 4000 from the
			// frame the message is taken.
			this.windowEnd = (this.holdMs + elapsed) + (this.fadeMs * 2);
			if (this.current != null && this.current.onFinish != null) {
				// onFinish is called when the message is taken from the queue, before it is drawn.
				this.current.onFinish.onComplete();
			}
		}
		
		if (this.current == null) return;
		if (this.current.text == "") return;
		
		BitmapFont font = FontCache.Instance.getLargeFont();
		if (this.handle == null) {
			this.handle = font.drawText(this.current.text, 0, this.pan, 3, this.priority);
			this.material.setColour(this.current.colour);
		} else {
			this.handle.setFrame(-font.atlas.textureId);
		}
		
		float alpha = MathUtil.envelope(this.windowStart, this.fadeMs, this.holdMs, elapsed);
		// Zero, negative or NaN alpha skips drawing for this frame.
		if (!(alpha > 0f)) return;
		
		this.material.setAlpha(alpha);
		if (this.handle != null) {
			state.animTemp.createNodeFromTransform(4000, this.handle, state.modelMatrix, Palette.instance.tinted, this.material);
		}
	}

	public final void enqueue(String text, int colour, int startTime) {
		enqueue(text, colour, startTime, null);
	}
	
	public final void enqueue(String text, int colour, int startTime, CompletionCallback onFinish) {
		QueuedMessage request = new QueuedMessage(this, (byte) 0);
		request.text = text;
		// Any negative colour selects the default of 255.
		request.colour = (colour < 0) ? this.defaultColour : colour;
		request.startTime = startTime;
		request.onFinish = onFinish;
		this.pending.add(request);
	}
	
	@Override
	public final void refresh() {
		if (this.handle != null) {
			ModelSource h = this.handle;
			this.handle = null;
			h.release();
		}
	}

	
}
