/*
 * Renders the race clock on the HUD as minutes, seconds and three-digit milliseconds over a panel,
 * plus a smaller panel showing the stored best result for the course when one exists. The
 * constructor picks that result through chooseTimer. setup builds the clock nodes and must run
 * before drawFrame, which uses them without a null check. drawFrame rebuilds the clock text only
 * when it changes, creates the best-result nodes late if they are still missing, and applies a
 * scale pulse while countdown is positive. All nodes live in the nodes list, which tick detaches
 * before the base tick.
 */
package com.ixbetor.airrace.maneuver.hud;

import android.opengl.Matrix;

import com.ixbetor.font.FontCache;
import com.ixbetor.airrace.GameSettings;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.scoring.ResultBase;
import com.ixbetor.airrace.scoring.FaultResult;
import com.ixbetor.airrace.scoring.RaceResult;
import com.ixbetor.airrace.scoring.TimeResult;
import com.ixbetor.registry.Tag;
import com.ixbetor.render.MathUtil;
import com.ixbetor.render.Material;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Vector2;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ReadableVector3;
import com.ixbetor.render.ViewportState;
import com.ixbetor.font.BitmapFont;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;
import com.ixbetor.render.node.NodeList;
import com.ixbetor.render.node.RenderNode;
import com.ixbetor.render.node.SimpleNode;

/**
 * Draws the race clock on the HUD, with the best recorded time below it.
 * While the countdown value is positive, the clock briefly scales up.
 */
public final class TimerHud extends RenderNode implements Updatable {
	
	/** Drives the clock's scale pulse while positive. */
	public long countdown;
	
	/**
	 * Best-result label and its panel; they stay null until createNodes runs with a non-null
	 * timer, and drawFrame treats a null timerLabel as the cue to try again.
	 */
	public SimpleNode timerLabel;
	public SimpleNode timerFrame;	
	
	/**
	 * Set only by chooseTimer; null when the course has no positive best score.
	 */
	private RaceResult timer;
	
	/** Last text rendered for the clock. */
	private String lastText;
	
	/** scale factor from the last iteration */
	private float lastScale;
		
	/** Buffer for building the clock text. */
	private final StringBuilder textBuffer = new StringBuilder();
	
	private SimpleNode timerTextNode, fillNode;
	
	/** Info about the parent course, used to find times. */
	private final Tag context;
	
	private final boolean widescreen;
	
	float elapsed = 0;
	
	public final NodeList nodes = new NodeList();
	
	long lastTime = 0;
	
	/** Colour of the clock text. */
	public final Material color = Material.fromColour(0xC900);
	
	/** Colour of the best-time text; red when that result has faults. */
	private final Material alertColor = Material.fromColour(0xC900);
	
	
	public TimerHud(RaceScene scene, boolean landscape) {
		// context must be assigned before chooseTimer, which reads it to look up the stored
		// scores.
		this.context = scene.course;
		chooseTimer();
		widescreen = landscape;
	}	
	
	/** Create the best-time nodes. */
	private void createNodes(RenderState ctx) {
		
		// With no best result nothing is built, so timerLabel stays null and drawFrame retries on
		// each frame.
		if (timer != null) {
			
			final BitmapFont bitmapFont = FontCache.Instance.getTinyFont();
			
			Quad bottomLeft = ViewportState.Instance.viewport.aligned(0, 0.13f, widescreen ? 0.4f : 0.3f, 0.08f, 2, 1);
			bottomLeft.centerVertical();
			timerFrame = new SimpleNode(new Mesh(bottomLeft), 3000, Palette.instance.flat, Palette.instance.panel, true);
			timerFrame.draw(ctx);
			
			nodes.add(timerFrame);
			
			final ModelSource source = bitmapFont.drawText(timer.getTimeText(), 0.01f, 0.12f, 2, 1);
			timerLabel = new SimpleNode(source, 4000, Palette.instance.tinted, alertColor, true);
			timerLabel.draw(ctx);
			nodes.add(timerLabel);
		}
	}

	@Override
	public final void drawFrame(RenderState ctx) {
		
		final BitmapFont bitmapFont = FontCache.Instance.getLargeFont();
		
		// ctx.lastTime is read as milliseconds; e.g. 83045 gives minutes 1, secondsMod 23 and
		// remainder 45, formatted as "1:23.045".
		final int milliseconds = (int)ctx.lastTime;
		final int centiseconds = milliseconds % 1000;
		final int seconds = milliseconds / 1000;
		final int secondsMod = seconds % 60;
		final int minutes = seconds / 60;
		
		textBuffer.setLength(0);
		textBuffer.append(minutes).append(':');
		if (secondsMod < 10) {
			textBuffer.append('0');				
		}
		textBuffer.append(secondsMod).append('.');
	
		// The two checks pad the remainder to three digits: 7 becomes "007" and 45 becomes "045".
		if (centiseconds < 100) {
			textBuffer.append('0');
		}
		if (centiseconds < 10) {
			textBuffer.append('0');
		}
		textBuffer.append(centiseconds);
		
		String text = textBuffer.toString();
		
		// lastText starts null, so the first frame always draws; later frames call drawText only
		// when the string differs.
		if (!text.equals(lastText)) {
			lastText = text;
			final ModelSource source = bitmapFont.drawText(lastText, 0.15f, 0.02f, 2, 1);
			timerTextNode.setTarget(source);
		}
		
		// create the best-time nodes if they were not created during setup
		if (timerLabel == null) {			
			if (timer != null) {
				createNodes(ctx);
			}
		}
		
		Matrix4 transform2 = Matrix4.IDENTITY;
		Matrix4 transform3 = Matrix4.IDENTITY;
		
		// envelope of the timer text scale change
		if (countdown > 0) {
						
			final float scale = MathUtil.envelope(countdown, 250, 100, ctx.currentTime);
			
			// Skips the matrix work when the scale is zero or the same as on the last pass.
			if (scale > 0 && scale != lastScale) {
				
				final Quad quad = ViewportState.Instance.viewport;
				
				// The pivot is filled in lazily from the viewport's right and bottom edges the
				// first time a pulse runs.
				if (quad.position == null) {
					quad.position = new Vector2(quad.getRight(), quad.getBottom());
				}
				
				final ReadableVector3 right = quad.position;
				
				// e.g. scale 1 gives change 0.2 and factor 1.2, and the best-result nodes move by
				// -0.026.
				final float change = scale / 5;
							
				final float factor = 1 + change;
									
				// Starts from IDENTITY's values as a new Matrix4 so the in-place Matrix calls
				// below act on that matrix.
				transform2 = new Matrix4(transform2.values);
				// Translating to the pivot, scaling, then translating back makes the clock grow
				// around that point rather than around the origin.
				Matrix.translateM(transform2.values, 0, right.getX(), right.getY(), right.getZ());
				Matrix.scaleM(transform2.values, 0, factor, factor, factor);
				Matrix.translateM(transform2.values, 0, -right.getX(), -right.getY(), -right.getZ());
				
				// slide the timer down
				if (timerLabel != null) {
					
					// 0.13 is the same value as the clock panel size in setup, scaled by the same
					// change.
					transform3 = transform3.translate(0, -0.13f * change, 0);
				}
				
				timerTextNode.getItem().setMatrix(transform2);
				fillNode.getItem().setMatrix(transform2);
				
				if (timerLabel != null) {
					
					timerLabel.getItem().setMatrix(transform3);
					timerFrame.getItem().setMatrix(transform3);
				}
				
				lastScale = scale;
			}
		}
	}
			
	@Override
	public final void setup(RenderState ctx) {
		
		super.setup(ctx);
		
		Quad bottomLeft = ViewportState.Instance.viewport.aligned(0, 0, widescreen ? 0.57f : 0.5f, 0.13f, 2, 1);
		bottomLeft.centerVertical();
		// Background panels use 3000 and text nodes 4000, the same pair createNodes uses for the
		// best-result nodes.
		fillNode = new SimpleNode(new Mesh(bottomLeft), 3000, Palette.instance.flat, Palette.instance.panel, true);
		
		nodes.add(fillNode);
		
		Quad textQuad = ViewportState.Instance.viewport.aligned(0, 0, widescreen ? 0.57f : 0.5f, 0.13f, 2, 1);
		textQuad.centerVertical();
		timerTextNode = new SimpleNode(new Mesh(textQuad), 4000, Palette.instance.tinted, color, true);
		
		nodes.add(timerTextNode);
		nodes.updateAll(ctx);
		
		createNodes(ctx);		
	}
	
	@Override
	public final void tick() {
		
		// Every node in the list is detached before the base tick runs.
		nodes.detachAll();
		super.tick();
	}
	

	/**
	 * Pick which best-time result to display for the current course.
	 */
	public final void chooseTimer() {
		
		ResultBase principal = null;
		final Tag tag = context; 
		
		final long bestTime = GameSettings.Instance.getBestScore(tag);
		
		// A zero or negative best score leaves timer null, and alertColor keeps its previous
		// colour.
		if (bestTime > 0) {
			// A stored score type of 1 picks a time-based result; any other value, including the
			// default 0 when the key is unset, picks a fault-based one.
			switch(GameSettings.Instance.prefs.getInt(GameSettings.key(tag.code, "ScoreType"), 0)) {
			case 1:
				principal = new TimeResult(context, bestTime, GameSettings.Instance.getFaults(tag), GameSettings.Instance.getBonuses(tag));
				break;
			default:
				principal = new FaultResult(context, bestTime, GameSettings.Instance.getFaults(tag), GameSettings.Instance.getBonuses(tag));
				break;
			}
		}

		timer = principal;
		
		if (timer != null) {
			
			// Red when the best result has faults, otherwise the same 0xC900 that color uses.
			if (timer.getFaults() > 0) {		
				alertColor.setColour(0xff0000);				
			
			} else {
				
				alertColor.setColour(0xC900);
			}
		}
	}
}
