/*
 * Options overlay for editing the plane's named colours: on its first frame it lays out one button
 * per colour label, OK and Cancel buttons, and three RGB sliders. Choosing a label loads its
 * stored colour into the red, green and blue values; updateColor packs them back and stores them
 * for that label. OK or isPaused saves the colours and Cancel reloads them, then each swaps the
 * overlay for the chain's next screen. Every colour call goes to the plane found in the active
 * scene.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.ShopScreen;
import com.ixbetor.font.FontCache;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.R;
import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.course.Catalog;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.util.LongValue;
import com.ixbetor.render.Material;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.effect.CompositeTransform;
import com.ixbetor.render.effect.FadeTransform;
import com.ixbetor.render.effect.SlideTransform;
import com.ixbetor.render.node.TransformNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.RenderState;

public final class OptionsScreen extends BaseMenuScreen implements ActiveNode {
	/**
	 * Only this array's length is read here, as a cap on the row count.
	 */
	private static final int[] colors = new int[]{16777215, 16711680, 255, 65280, 16776960, 0, 10567167, 15943091,
			6731251, 6746992, 15725442, 16752129};
	LongValue red;
	LongValue green;
	LongValue blue;
	public boolean initialized = false;
	private final ChainableScreen nextProvider;
	private final float sliderWidth = 0.075F;
	private String[] names;
	String selectedName;

	// Packs the three slider values into an RGB int and stores it for the given entry.
	static void updateColor(OptionsScreen screen, String name) {
		// Each value is expected in 0..255, as applyColors yields: red 255, green 128, blue 0
		// packs to 0xFF8000.
		int rgb = ((int) screen.red.value << 16) + ((int) screen.green.value << 8) + (int) screen.blue.value;
		getService().setColorFor(name, rgb, false);
	}

	private void addColorSlider(final LongValue target, float y, int color) {
		Quad sliderViewport = ViewportState.Instance.viewport;
		// The bar starts 0.19 in and is 0.38 narrower than the viewport, leaving a 0.19 margin on
		// each side.
		Quad sliderBounds = sliderViewport.aligned(0.19F, y, sliderViewport.width - 0.38F, this.sliderWidth, 1, 1);
		this.addTouchTarget(sliderBounds, new AlphaUpdateListener(this, target));
		FadeTransform barTransform = new FadeTransform(0L, 600L, 0);
		this.children.add(new TransformNode(new Mesh(sliderBounds, R.raw.sliderback),
				3999, Palette.instance.textured, Palette.instance.defaultMaterial, barTransform, true));
		Quad thumbBounds = sliderBounds.aligned(0.0F, 0.0F, this.sliderWidth, this.sliderWidth, 1, 1);
		// The thumb travels the bar width minus its own width, positioned by target; composed with
		// the bar's fade, it fades in with the bar.
		SlideTransform slideTransform = new SlideTransform(sliderBounds.width - this.sliderWidth, target);
		CompositeTransform compositeTransform = new CompositeTransform(barTransform, slideTransform);
		Material sliderMaterial = new Material();
		sliderMaterial.setColour(color);
		sliderMaterial.resetTint();
		sliderMaterial.enabled = true;
		this.children.add(new TransformNode(new Mesh(thumbBounds, R.raw.mi_background_gb), 4000,
				Palette.instance.tinted, sliderMaterial, compositeTransform, true));
	}

	final void closeScreen() {
		InputDispatcher.Instance.setOverlay(this.nextProvider.next());
	}

	public OptionsScreen(Catalog levelProvider, ChainableScreen nextProvider) {
		super(levelProvider);
		this.nextProvider = nextProvider;
	}

	static Controller getService() {
		// Needs a non-null active scene; the plane is looked up on every call.
		return RaceScene.findPlane(InputDispatcher.Instance.activeScene.getChildren());
	}

	@Override
	public final void setDispatcher(InputDispatcher dispatcher) {
		ShopScreen.instance.updateAdVisibility(dispatcher != null);
		super.setDispatcher(dispatcher);
	}

	@Override
	protected final void prepareFrame(RenderState state) {
		super.prepareFrame(state);
		// The flag stops later frames from adding duplicate targets and nodes.
		if (!this.initialized) {
			Material whiteMaterial = Material.fromColour(16777215);
			whiteMaterial.setAlpha(1.0F);
			int colorCount = Math.min(6, colors.length);
			// For six rows, startY = 0.1/7 ≈ 0.0143, itemHeight ≈ 0.1643 and buttonHeight ≈ 0.15.
			float startY = 0.1F / (colorCount + 1);
			float itemHeight = (1.0F - startY) / colorCount;
			float buttonHeight = itemHeight - startY;
			Material buttonMaterial = Material.fromColour(4542348);
			Material buttonTextMaterial = Material.fromColour(4542348);
			this.names = getService().getLabels();
			String[] actionLabels = new String[]{"OK", "Cancel"};

			for (int item = 0; item < this.names.length + actionLabels.length; ++item) {
				// Rows count down from N+2 to 1 for N labels, and (row+1)/2 pairs them: with N=4,
				// rows 6..1 map to viewport rows 3,3,2,2,1,1, so OK and Cancel share row 1. Even
				// rows use alignment code 1 and odd rows code 2.
				int row = this.names.length + actionLabels.length - item;
				int viewportRow = (row + 1) / 2;
				int distToTop = row % 2 == 0 ? 1 : 0;
				boolean isColorOption = item < this.names.length;
				String label = isColorOption ? this.names[item] : actionLabels[item - this.names.length];
				Quad alignDir = ViewportState.Instance.viewport.aligned(startY, viewportRow * itemHeight + startY,
						0.4F, buttonHeight, distToTop != 0 ? 1 : 2, 2);
				if (isColorOption) {
					this.addTouchTarget(alignDir, new OptionSelectListener(this, label));
				} else if (label.equals("OK")) {
					this.addTouchTarget(alignDir, new OkListener(this));
				} else {
					this.addTouchTarget(alignDir, new CancelListener(this));
				}

				FadeTransform buttonTransform = new FadeTransform(0L, 600L, 1);
				this.children.add(new TransformNode(
						new Mesh(alignDir,
								isColorOption ? R.raw.mi_background : R.raw.mi_background_lb), 50,
						Palette.instance.textured, whiteMaterial, buttonTransform, true, (byte) 0));
				ModelSource buttonText = FontCache.Instance.getLargeFont().drawBox(label, alignDir);
				this.children.add(new TransformNode(buttonText, 4000, Palette.instance.tinted,
						isColorOption ? buttonMaterial : buttonTextMaterial, buttonTransform, true, (byte) 0));
			}

			this.red = new LongValue();
			this.green = new LongValue();
			this.blue = new LongValue();
			this.addColorSlider(this.red, startY, 16711680);
			// The offsets are startY, about 0.104 and about 0.193, so each slider sits 0.075 +
			// startY above the last.
			this.addColorSlider(this.green, this.sliderWidth + 2.0F * startY, 65280);
			this.addColorSlider(this.blue, startY * 3.0F + 0.15F, 255);
			// getLabels must return at least one label, or this index throws
			// ArrayIndexOutOfBoundsException.
			this.applyColors(this.names[0]);
			this.initialized = true;
		}

	}

	protected final void applyColors(String colorLabel) {
		// The selection is recorded even when no colour is found, and the slider values then stay
		// unchanged.
		this.selectedName = colorLabel;
		float[] rgb = getService().getColorFor(colorLabel);
		if (rgb != null) {
			// These null checks let the method run before prepareFrame creates the values.
			// Channels go from 0..1 to 0..255 by truncation, so 0.5 becomes 127.
			if (this.red != null) {
				this.red.value = (long) (rgb[0] * 255.0F);
			}

			if (this.green != null) {
				this.green.value = (long) (rgb[1] * 255.0F);
			}

			if (this.blue != null) {
				this.blue.value = (long) (rgb[2] * 255.0F);
			}
		}

	}

	@Override
	public final boolean isPaused() {
		// Acts like OK: it saves the colours, shows the next screen and reports true.
		getService().saveColors();
		this.closeScreen();
		return true;
	}
}
