/*
 * Paged overlay listing the stages of one group. The constructor works out which slice of stages
 * the page covers, builds references to the neighbouring pages and builds every node at once. Each
 * stage gets a button that starts it when unlocked or shows a locked message otherwise, plus a
 * check mark when completed. The arrow buttons page through openStage, and the back action returns
 * to the splash course under a LevelSelectScreen.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.font.FontCache;
import com.ixbetor.airrace.GameHud;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.R;
import com.ixbetor.airrace.course.Catalog;
import com.ixbetor.airrace.course.GameContext;
import com.ixbetor.airrace.course.Course;
import com.ixbetor.airrace.course.StageRef;
import com.ixbetor.airrace.course.SplashCourse;
import com.ixbetor.ShopScreen;
import com.ixbetor.registry.Tag;
import com.ixbetor.render.Material;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.effect.FadeTransform;
import com.ixbetor.font.BitmapFont;
import com.ixbetor.render.node.SimpleNode;
import com.ixbetor.render.node.TransformNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.DefaultScene;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.Interactive;
import com.ixbetor.render.scene.RenderState;

public final class StageSelectScreen extends BaseMenuScreen implements ActiveNode {

	/**
	 * Guards buildStage so nodes and touch targets are added once, whether the build runs from the
	 * constructor or from prepareFrame.
	 */
	private boolean built = false;
	final Catalog catalog;
	/**
	 * Stages per page: 4 normally, 3 when the shop screen reports a narrow layout.
	 */
	private final int columnCount;
	final int levelId;
	private final int pageIndex;
	private final Course[] stages;
	private final int firstIndex;
	private final int endIndex;
	final StageRef prevPage;
	final StageRef nextPage;

	public StageSelectScreen(int index,Course[] levelGroup, Catalog catalog) {
		// Opens the page holding stage 0 of the given group.
		this(new StageRef(index,0,catalog),levelGroup,catalog);
	}
	public StageSelectScreen(StageRef p, Course[] levelGroup, Catalog catalog) {
		super(catalog);
		this.columnCount = !(ShopScreen.instance.narrowLayout)? 4 : 3;
		this.catalog = catalog;
		this.levelId = p.groupIndex;
		// Integer division snaps any stage index to its page: with 4 columns, stage 6 falls on
		// page 1, so firstIndex is 4.
		this.pageIndex = p.stageIndex / this.columnCount;
		this.stages = levelGroup;
		this.firstIndex = this.pageIndex * this.columnCount;
		// Clamped to the group's size, so the last page may be short: 10 stages with 4 columns
		// give page 2 the range 8 to 10.
		this.endIndex = Math
				.min(this.stages.length, (this.pageIndex + 1) * this.columnCount);
		StageRef p2 = new StageRef(levelId, this.firstIndex,p.catalog);
		// prevPage points one before this page's first stage, and nextPage at the first stage
		// after its last; buildStage adds each arrow only when its reference is non-null.
		this.prevPage = p2.offset(-1);
		this.nextPage = p2.offset(this.endIndex - this.firstIndex);
		buildStage();
	}

	@Override
	public final boolean isPaused() {
		// Back action: rebuilds the splash course scene at stage 0 of group 0, shows the level
		// select over it, and returns true.
		Catalog lx = catalog;
		DefaultScene e =new SplashCourse(new GameContext(Tag.NONE,"")).createScene(
		new StageRef(0,0,lx));
		InputDispatcher.Instance.setSceneAndOverlay(e,new LevelSelectScreen(lx));
		return true;
		}


	private void buildStage() {
		if (built) return;
		built = true;
		
		BitmapFont titleFont =  FontCache.Instance.getLargeFont();
		BitmapFont buttonFont = FontCache.Instance.getMediumFont();

		 Material enabledMaterial = Material
				.fromColour(0xFF9E01);
				 Material disabledMaterial = Material
				.fromColour(0x6D8CA0);
				 Material titleMaterial = Material
				.fromColour(4542348);
				 Material normalMaterial =Material
				.fromColour(0xF4F5E7);
				 Material stageMaterial = Material
				.fromColour(0xF4F5E7); 
				stageMaterial.enabled = true;
				stageMaterial.setAlpha(0.5F);

		for (int stageIndex = this.firstIndex; stageIndex < this.endIndex; stageIndex++) {
			// The slot is split by 4 whatever columnCount is; a page holds at most 4 stages, so
			// shelfRow stays 0 and x stays -0.45. column counts down, so slot 0 gets y 0.65 and
			// slot 3 gets y 0.05.
			int column = 3 - (stageIndex - this.firstIndex) % 4;
			int shelfRow = (stageIndex - this.firstIndex) / 4;

			float x = shelfRow * 0.2F - 0.45F;
			float y = 0.05F + column * 0.2F;
			// Status 0 means unlocked, the same value ActionListener uses to start a stage.
			boolean unlocked  = catalog.getStatus(levelId, stageIndex)== 0;
			boolean completed = catalog.isStageCompleted(levelId, stageIndex);
			 Quad box = ViewportState.Instance.viewport
					.aligned(x, y, 0.9F, 0.15F, 0, 2);
			 String name = this.catalog.getStageName(this.levelId, stageIndex);
			
			if (unlocked)
				addTouchTarget(box, new StageTapListener(this,stageIndex));
			else
				addTouchTarget(box,new LockedStageListener(this,name)); 
			
			ModelSource textModel = buttonFont
					.drawBox(name, box);
			Mesh buttonModel;
			if (unlocked) buttonModel = new Mesh(box,
					R.raw.mi_background); 
			else buttonModel = new Mesh(box, 
					R.raw.mi_background_gb); 

			// The check mark is a small quad scaled inside the button and is built only for
			// completed stages.
			Mesh check = completed ? new Mesh(box.scaledCopy(0.10000001F, 0.6F, 0.016666668F, 0.19999999F),
					R.raw.mi_check) : null;
			// one fade shared by the button, its check mark and its label
			FadeTransform fade = new FadeTransform(100L * (stageIndex - this.firstIndex), 600L, 1);
			// The shared fade is delayed by 100 per slot, so slot 0 appears first and slot 3
			// starts 300 later.
			TransformNode nb = new TransformNode(buttonModel, 50,
					Palette.instance.textured, 
					unlocked ? titleMaterial : stageMaterial,
					fade, true, (byte) 0);
			this.children.add(nb);
			if (check!=null)
				this.children.add(new TransformNode(check,5001,Palette.instance.textured, titleMaterial,fade, true, (byte) 0));
			TransformNode text = new TransformNode(textModel, 4000, 
					Palette.instance.tinted,
					unlocked ? titleMaterial : normalMaterial,
					fade, true, (byte) 0);
			
			this.children.add(text);
		}
		
		// Both arrows use the same size and offsets; next uses alignment 2 and previous alignment
		// 1, and the previous arrow draws the same arrow mesh on a mirrored quad.
		if (this.nextPage != null) { 
			Quad box = ViewportState.Instance.viewport
					.aligned(0.075F, 0.0F, 0.2F, 0.2F, 2, 3);
			addTouchTarget(box, new NextPageListener(this));
			FadeTransform fade = new FadeTransform(0L, 600L, 2);
			this.children.add(new TransformNode(
					new Mesh(box, R.raw.mi_background), 50, Palette.instance.textured,
				Palette.instance.defaultMaterial,
					fade,
					true, (byte) 0));
			this.children.add(new TransformNode(new Mesh(box,
					R.raw.mi_arrowright), 4000, Palette.instance.tinted,
					titleMaterial, fade, true, (byte) 0));
		}

		if (this.prevPage != null) { 
			Quad box = ViewportState.Instance.viewport
					.aligned(0.075F, 0.0F, 0.2F, 0.2F, 1, 3);
			addTouchTarget(box, new PreviousPageListener(this));
			FadeTransform fade = new FadeTransform(0L, 600L, 3);
			this.children.add(new TransformNode(
					new Mesh(box, R.raw.mi_background), 50, Palette.instance.textured,
					Palette.instance.defaultMaterial, 
					fade,
					true, (byte) 0));
			this.children.add(new TransformNode(new Mesh(box.mirrored(),
					R.raw.mi_arrowright), 4000, Palette.instance.tinted,
					titleMaterial, fade, true, (byte) 0));
		}
	 	// The group title's material follows stage 0's status: enabledMaterial when it is
	 	// unlocked, disabledMaterial otherwise, with a "Stage Locked" line added when it is
	 	// locked.
	 	boolean unlocked = this.catalog.getStatus(this.levelId, 0) == 0;


		Material mainTitleMaterial = unlocked? enabledMaterial : disabledMaterial;
		FadeTransform fade = new FadeTransform(0L, 600L, 0);				 
		ModelSource titleModel = titleFont.drawText(this.catalog.getGroupTitle(this.levelId),
				0.0F, .05F, 3, 1);
		TransformNode display=new TransformNode(
				titleModel, 50, Palette.instance.tinted,
				mainTitleMaterial, fade, true, (byte) 0);
		this.children.add(display);
		if (!unlocked){
			titleModel = titleFont.drawText("Stage Locked",
				0.0F, .05F, 3, 2);
			this.children.add(new SimpleNode(
				titleModel, 50, Palette.instance.tinted,
				enabledMaterial, true));	
		}


		// The back button from BaseMenuScreen, added after the page's own nodes.
		addButton(.05F,.05F, 1,.1f);
	}

	@Override
	public final void setDispatcher(InputDispatcher dispatcher) {
		// Ads are hidden before the screen joins the dispatcher.
		ShopScreen.instance.updateAdVisibility(false);
		super.setDispatcher(dispatcher);
	}

	/**
	 * Static so the listeners can page without a screen instance: the group's intro scene and the
	 * catalog's selection overlay for the reference are set in one call.
	 */
	public static void openStage(StageRef stage) {
		Catalog catalog = stage.catalog;
		InputDispatcher.Instance.setSceneAndOverlay(catalog.getIntro(stage.groupIndex),
				catalog.createSelection(stage));
	}


	@Override
	protected final void prepareFrame(RenderState delta) {
		super.prepareFrame(delta);
		// Normally already built by the constructor, so this check leaves later frames unchanged.
		if (!this.built)
			buildStage();
		Interactive scene = InputDispatcher.Instance.activeScene;
		// While this overlay is shown, a game HUD running underneath is paused on every frame.
		if (scene instanceof GameHud) {
			((GameHud) scene).setPaused(true);
		}
	}
}
