/*
 * Shows speed, altitude and gate progress as text over a three-part panel on the HUD. setup builds
 * the panel mesh and four SimpleNodes and must run before drawFrame, which only retargets those
 * nodes. Speed labels are cached per displayed integer in a static map shared by all instances.
 * Altitude and progress labels are rebuilt only when their values change; otherwise null comes
 * back and the node keeps its old label. tick detaches the nodes before the base tick.
 */
package com.ixbetor.airrace.maneuver.hud;

import android.util.SparseArray;

import com.ixbetor.airrace.Altitude;
import com.ixbetor.font.FontCache;
import com.ixbetor.airrace.GameSettings;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.RaceHud;
import com.ixbetor.airrace.RaceScene;
import com.ixbetor.render.Material;
import com.ixbetor.render.MathUtil;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Quad;
import com.ixbetor.render.VboManager;
import com.ixbetor.render.ViewportState;
import com.ixbetor.font.BitmapFont;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;
import com.ixbetor.render.node.NodeList;
import com.ixbetor.render.node.RenderNode;
import com.ixbetor.render.node.SimpleNode;

import java.util.ArrayList;

public final class SpeedReadout extends RenderNode implements Updatable {
	private int lastPlace;
	private int lastCount;
	private SimpleNode speedLabel;
	private SimpleNode panelLabel;
	private SimpleNode placeLabel;
	private SimpleNode altitudeLabel;
	private boolean useKph;
	private boolean useMeters;
	private int lastAltitude;
	private final boolean largeLayout;
	private final NodeList labels = new NodeList();
	float offset = 0f;
	private final StringBuilder textBuilder = new StringBuilder();
	private final Material speedColor;
	private Material background;
	private final float[] colorBuffer;
	private final Material altitudeColor;
	// Speed labels by displayed value
	private static final SparseArray textCache = new SparseArray();
	
	public SpeedReadout(boolean large) {
		this.useKph = GameSettings.Instance.isKph();
		this.useMeters = GameSettings.Instance.isMeters();
		this.speedColor = Material.fromColour(0xC900);
		this.altitudeColor = Material.fromColour(0xC900);
		// colorBuffer is the altitude material's own colour array, so the writes in
		// buildAltitudeLabel retint that material directly.
		this.colorBuffer = this.altitudeColor.colour;
		this.background = Material.fromColour(0x00000000);
		this.largeLayout = large;
	}
	
	private ModelSource buildAltitudeLabel() {
		BitmapFont font = FontCache.Instance.getMediumFont();
		// pad is an eighth of the font height and margin is 1.25 font heights, one panel row; for
		// scaleY 0.08, pad is 0.01 and margin 0.1.
		float pad = font.scaleY / 8f;
		float margin = font.scaleY + pad * 2f;
		ModelSource label = null;

		float altitudeMeters = Altitude.Instance.altitudeMeters;
		int currentAlt = this.useMeters ? (int)(altitudeMeters) : Altitude.Instance.getAltitudeFeet();
		
		// Returns null when the whole-unit altitude equals the last one shown, including a first
		// reading of 0 against the initial lastAltitude.
		if (currentAlt != this.lastAltitude) {
			this.lastAltitude = currentAlt;
			this.textBuilder.setLength(0);
			this.textBuilder.append(this.lastAltitude);
			this.textBuilder.append(this.useMeters ? " m" : " ft");
			
			// Tint shifts with altitude
			this.colorBuffer[0] = 1f - MathUtil.clamp01((altitudeMeters - 20f) / 50f);
			// Example: at 45 m, red is 1 − 25/50 = 0.5 and green is 45/50 × 201/255 ≈ 0.71; at 20
			// m, red is 1 and green about 0.32.
			this.colorBuffer[1] = MathUtil.clamp01(altitudeMeters / 50f) * 201f / 255f;
			// Offset by margin + pad so the text sits in the second panel row, which setup places
			// at y = margin.
			label = font.drawText(this.textBuilder.toString(), pad, margin + pad, 1, 1);
		}
		
		return label;
	}
	
	private ModelSource buildSpeedLabel(RenderState state) {
		// A dirty state drops every cached speed label, rereads the unit settings and sets
		// lastAltitude to −1. drawFrame calls this first, so the altitude label is rebuilt in the
		// same frame.
		if (state.dirty) {
			textCache.clear();
			this.useKph = GameSettings.Instance.isKph();
			this.useMeters = GameSettings.Instance.isMeters();
			this.lastAltitude = -1;
		}
		
		float speed = Altitude.Instance.speed;
		// metres per second to kph or mph
		int speedValue = this.useKph ? (int)(speed * 3.6f) : (int)(speed * 2.2369363f);
		ModelSource label = (ModelSource) textCache.get(speedValue);

		if (label == null) {
			BitmapFont font = FontCache.Instance.getMediumFont();
			float pad = font.scaleY / 8f;
			this.textBuilder.setLength(0);
			this.textBuilder.append(speedValue);
			this.textBuilder.append(this.useKph ? " kph" : " mph");
			label = font.drawText(this.textBuilder.toString(), pad, pad, 1, 1);
			// Each distinct value keeps its own label until the next dirty state.
			textCache.put(speedValue, label);
			VboManager manager = VboManager.Instance;
			VboManager.init();
		}

		return label;
	}
	
	private ModelSource buildPlaceLabel(RenderState state) {
		RaceScene race = ((RaceHud) state.scene).race;
		int place = race.gateIndex;
		int total = race.gateCount;
		ModelSource label = null;
		
		// The progress text is gateIndex/gateCount, rebuilt only when either number changes.
		if (place != this.lastPlace || total != this.lastCount) {
			BitmapFont font = FontCache.Instance.getMediumFont();
			float pad = font.scaleY / 8f;
			this.lastPlace = place; this.lastCount = total;
			this.textBuilder.setLength(0);
			this.textBuilder.append(this.lastPlace);
			this.textBuilder.append("/");
			this.textBuilder.append(this.lastCount);
			label = font.drawText(this.textBuilder.toString(), pad, pad, 2, 2);
		}
		
		return label;
	}
	
	@Override
	public final void drawFrame(RenderState state) {
		FontCache.Instance.getMediumFont();
		this.speedLabel.setTarget(this.buildSpeedLabel(state));
		ModelSource label = this.buildAltitudeLabel();
		if (label != null) {
			this.altitudeLabel.setTarget(label);
		}
		
		label = this.buildPlaceLabel(state);
		if (label != null) {
			this.placeLabel.setTarget(label);
		}
	}
	
	@Override
	public final void setup(RenderState state) {
		super.setup(state);
		BitmapFont font = FontCache.Instance.getMediumFont();
		float pad = font.scaleY / 8f;
		float margin = font.scaleY + pad * 2f;
		ArrayList tmp = new ArrayList();

		// Panel rows: the first at y 0 and width 0.4 behind the speed, the second at y margin and
		// width 0.3 behind the altitude. A third row, with the other alignment, sits behind the
		// progress and is wider in the large layout.
		Quad quad = ViewportState.Instance.viewport.aligned(0f, 0f, 0.4f, margin, 1, 1);
		quad.shiftHalfHeight();
		tmp.add(quad);
		quad = ViewportState.Instance.viewport.aligned(0f, margin, 0.3f, margin, 1, 1);
		quad.shiftHalfHeight();
		tmp.add(quad);
		quad = ViewportState.Instance.viewport.aligned(0f, 0f, this.largeLayout ? 0.35f : 0.2f, margin, 2, 2);
		float halfW = quad.height / 2f;
		quad.vertices[0] -= halfW;
		tmp.add(quad);
		Mesh mesh = new Mesh(tmp);
		
		this.panelLabel = new SimpleNode(mesh, 3000, Palette.instance.flat, Palette.instance.panel, true);
		this.labels.add(this.panelLabel);
		this.speedLabel = new SimpleNode(this.buildSpeedLabel(state), 4000, Palette.instance.tinted, this.speedColor, false);
		this.labels.add(this.speedLabel);
		this.altitudeLabel = new SimpleNode(this.buildAltitudeLabel(), 4000, Palette.instance.tinted, this.altitudeColor, true);
		this.labels.add(this.altitudeLabel);
		this.placeLabel = new SimpleNode(this.buildPlaceLabel(state), 4000, Palette.instance.tinted, this.speedColor, true);
		this.labels.add(this.placeLabel);
		this.labels.updateAll(state);
	}
	
	@Override
	public final void tick() {
		this.labels.detachAll();
		super.tick();
	}
}
