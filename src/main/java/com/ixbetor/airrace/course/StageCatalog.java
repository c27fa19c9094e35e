/*
 * Keeps the game's courses in five fixed groups and maps each group-and-stage pair to a single
 * flat index that runs through every group in array order. The constructor gives each group its
 * index and its first flat index, and getIndex, findGroup and the stage-building methods rely on
 * those starts. Stepping forward or back is therefore plain flat-index arithmetic, crossing from
 * one group's last stage to the next group's first. Building a stage asks the group's unlock rule
 * before activating it and creating its scene. Completing a stage records it and activates its
 * flat successor.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.SplashScreen;
import com.ixbetor.airrace.GameSettings;
import com.ixbetor.airrace.course.unlock.AlwaysUnlocked;
import com.ixbetor.airrace.course.unlock.ShopUnlockCondition;
import com.ixbetor.airrace.menu.StageSelectScreen;
import com.ixbetor.airrace.shop.market.MarketLinkBuilder;
import com.ixbetor.registry.CodeTable;
import com.ixbetor.registry.Tag;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.DefaultScene;
import com.ixbetor.render.scene.Interactive;
import com.ixbetor.render.scene.InputDispatcher;

public final class StageCatalog implements Catalog
{
	/**
	 * Array order fixes the flat numbering, because the constructor gives each group a start equal
	 * to the combined stages.length of the groups before it.
	 */
	private StageGroup[] groups =
	{
			new StageGroup(this, AlwaysUnlocked.INSTANCE, 0x8012, "Training",

					new Course[] {
							new TutorialScreen(new GameContext(Tag.NONE, "Flight Controls")),
							new SingleHoopLevel(new GameContext(Tag.NONE, "Single Hoop")),
							new StraightLineLevel(new GameContext(Tag.NONE, "Straight Line")),
							new LeftSweepLevel(new GameContext(Tag.NONE, "Left sweep")),
							new RightSweepLevel(new GameContext(Tag.NONE, "Right sweep")),
							new ClimbLevel(new GameContext(Tag.NONE, "Climb"))
					}),
	
			new StageGroup(this, true, new ShopUnlockCondition(7, new MarketLinkBuilder()), 0x8065, "Pylons",
					
				new EmptyGroupMarker(),
				
				new Course[] {
					new TrainingPylonsCourse(new GameContext(Tag.NONE, "Training")),
					new RaceCourseOne(new GameContext(CodeTable.CODE_891227, "Course 1")),
					new RaceCourseTwo(new GameContext(CodeTable.CODE_891237, "Course 2")),
					new HoopCourse(new GameContext(CodeTable.CODE_895247, "Course 3")),
					new RaceCourseFour(new GameContext(CodeTable.CODE_895257, "Course 4")),
					
					new RaceCourseFive(new GameContext(CodeTable.CODE_913277, "Course 5")),
					new GoldstoneCourse(new GameContext(CodeTable.CODE_913287, "Goldstone")),
					new OvalCourse(new GameContext(CodeTable.CODE_913297, "Oval Course")),
					
					new CourseSix(new GameContext(CodeTable.CODE_913307, "Course 6")),
					new LoopTheLoopLevel(new GameContext(CodeTable.CODE_913347, "Loop the Loops")),
					new CourseSeven(new GameContext(CodeTable.CODE_913327, "Course 7")),
					
					new CourseEight(new GameContext(CodeTable.CODE_913357, "Course 8")),
					new CubanEightCourse(new GameContext(CodeTable.CODE_913317, "Pylons and Cubans")),
					new CourseNine(new GameContext(CodeTable.CODE_913367, "Course 9")),
					
					new PatchCourse(new GameContext(CodeTable.CODE_913337, "The Patch")),
					new StreamlandsCourse(new GameContext(CodeTable.CODE_1027987, "Streamlands")),
					new JustGatesCourse(new GameContext(CodeTable.CODE_1066427, "Just Gates")),
					new ShortDropLevel(new GameContext(CodeTable.CODE_1112887, "A Quick Drop"))
					}),

			new StageGroup(this, AlwaysUnlocked.INSTANCE, 0x8045, "Hoops",

					new Course[] {
							new WindingTrack(new GameContext(CodeTable.CODE_886997, "Climbing S-Bends")),
							new CoastCourse(new GameContext(CodeTable.CODE_887027, "Low Run")),
							new WideLoopTrack(new GameContext(CodeTable.CODE_887007, "Bee Line")),
							new SweepingTrack(new GameContext(CodeTable.CODE_887047, "Ever Decreasing Circles")),
							new LongRouteLevel(new GameContext(CodeTable.CODE_887057, "Race Circuit Alpha")),
							new LargeLoopCourse(new GameContext(CodeTable.CODE_887017, "Large Loop"))
					}),

			new StageGroup(this, AlwaysUnlocked.INSTANCE, 0x8064, "Maneuvers",

					new Course[] {
					new RepeatedLoopCourse(new GameContext(CodeTable.CODE_886987, "Loop-the-Loops"), 3),
					
					new CorkscrewLevel(new GameContext(CodeTable.CODE_888487, "The Corkscrew"),30,1),
					
					new CanyonCourse(new GameContext(CodeTable.CODE_889497, "Outside Loops")),
					new Cuban8Track(new GameContext(CodeTable.CODE_889667, "Cuban 8")),
					new HalfCuban8Track(new GameContext(CodeTable.CODE_889747, "Half Cuban 8")),
					new ReverseCubanEightTrack(new GameContext(CodeTable.CODE_889757, "Reverse Half Cuban 8")),
			}),
			
			new StageGroup(this, new ShopUnlockCondition(2, new MarketLinkBuilder()), 0x8066, "Challenges",
					new Course[] {

				new RepeatedLoopCourse(new GameContext(CodeTable.CODE_1016947, "10 Loop-the-Loops"), 10),
				new EightCubanEightsCourse(new GameContext(CodeTable.CODE_1019967, "8x Cuban 8s")),
				new RepeatedLoopCourse(new GameContext(CodeTable.CODE_1112877, "20 Loop-the-Loops"), 20),
				new CorkscrewLevel(new GameContext(CodeTable.CODE_1016957, "Super Corkscrew Left"),1000,1),
				new CorkscrewLevel(new GameContext(CodeTable.CODE_1016967, "Super Corkscrew Right"),1000,-1),
			}),
		};

	private int getGroupStart(int groupIdx)
	{
		return groups[groupIdx].start;
	}

	/**
	 * The flat index is the group start plus the position within the group: a start of 6 and a
	 * stageIndex of 2 give 8. stageIndex is not checked against the group's size, so an
	 * out-of-range value lands inside a later group.
	 */
	private int getIndex(StageRef sItem)
	{
		return getGroupStart(sItem.groupIndex) + sItem.stageIndex;
	}

	/**
	 * Returns null both when the index lies outside every group and when the stage is locked; only
	 * the locked case shows a dialog.
	 */
	private DefaultScene createStage(int index)
	{
		DefaultScene stage = null;
	
		int gIdx = findGroup(index);
	
		if(gIdx != -1)
		{
			int sIdx = index - groups[gIdx].start;
		
			StageGroup group = groups[gIdx];
		
			if(group.unlock.isUnlocked(sIdx))		//check before side-effectly activate
			{
				// Activation comes before createScene, so the stage is already marked active if
				// building its scene throws.
				group.activate(sIdx);
			
				stage = group.stages[sIdx].createScene(new StageRef(group.index, sIdx, group.catalog));
			}
			else
			{
				// The purchase check refused the chosen stage: the player is told and offered the upgrade.
				ShopScreen.instance.showUpgradeDialog(true);
			}
		}
	
		return stage;
	}

	/**
	 * Linear scan for the first group whose range from start up to start plus stages.length
	 * contains index. Negative indices and indices at or past the total give -1.
	 */
	private int findGroup(int index)
	{
		int grpIdx = -1;

		for(int gIdx = 0; gIdx < groups.length; gIdx++)
		{
			StageGroup grp = groups[gIdx];
			int sIdx = index - grp.start;

			if(sIdx >= 0 && sIdx < grp.stages.length)
			{
				grpIdx = gIdx;
				break;
			}
		}

		return grpIdx;
	}


	public StageCatalog()
	{
		// start accumulates stage counts. For example, groups of 6 and 18 stages give starts of 0,
		// 6 and 24.
		int start = 0;
		
		// number the groups and record each group's first flat stage index
		for(int g = 0; g < groups.length; g++)
		{
			groups[g].index = g;
			groups[g].start = start;
			
			start += groups[g].stages.length;
		}
	}

@Override
public final int getGroupCount()
{
	return groups.length;
}

@Override
public final int getStatus(int groupIndex, int stageIndex)
{
	// An out-of-range group index gives status 2 instead of throwing; stageIndex goes to statusOf
	// unchecked.
	return groupIndex >= 0 && groupIndex < groups.length ? groups[groupIndex].statusOf(stageIndex) : 2;
}

/**
 * Moves delta stages through the flat order. From flat 5, the last stage of a group starting at 0
 * with six stages, delta 1 gives coord 6, which is stage 0 of the next group. The result stays
 * null when coord falls before the first stage or after the last.
 */
@Override
public final StageRef advance(StageRef sRef, int delta)
{
	int flatIdx = getIndex(sRef);
	int coord = flatIdx + delta;

	StageRef result = null;

	int gIdx = findGroup(coord);

	// handle termini
	if (gIdx == -1)
	{

	}

	else
	{
		int sIdx = coord - groups[gIdx].start;

		result = new StageRef(gIdx, sIdx, this);
	}

	return result;
}

@Override
public final StageGroup getGroup(int index)
{
	return groups[index];
}

/**
 * Keeps sRef's stageIndex but takes the group's own index and catalog for the selection screen.
 */
@Override
public final ActiveNode createSelection(StageRef sRef)
{
	StageGroup group = groups[sRef.groupIndex];
	
	return new StageSelectScreen(new StageRef(group.index, sRef.stageIndex, group.catalog), group.stages, group.catalog);
}

/**
 * Goes through createStage, so a locked stage yields null and shows the upgrade dialog.
 */
@Override
public final Interactive getStage(int groupIdx, int stageIdx)
{
	return createStage(getGroupStart(groupIdx) + stageIdx);
}

/**
 * An index at or past the group count gets a generated title such as Stage 7; a negative index
 * still reaches the array and throws.
 */
@Override
public final String getGroupTitle(int index)
{			
	return index >= groups.length ? String.format("Stage %d", index) : groups[index].title;
}

/**
 * A null reference is ignored. The stage is recorded as complete in its own group, then the next
 * flat index is activated without any unlock check; this may be the first stage of the following
 * group. Completing the very last stage activates nothing further.
 */
@Override
public final void complete(StageRef sRef)
{
	if(sRef != null)
	{
		int gIdx = sRef.groupIndex;
		int sIdx = sRef.stageIndex;
	
		StageGroup group = groups[gIdx];
	
		group.complete(sIdx);
	
		// activate the stage that follows in flat order
		int index = getIndex(sRef);
		int nIdx = index + 1;
	
		gIdx = findGroup(nIdx);
	
		if(gIdx != -1)
		{
			sIdx = nIdx - groups[gIdx].start;
		
			group = groups[gIdx];
		
			group.activate(sIdx);
		}
	}
}

/**
 * Indexed by group index in getIntro, one entry for each of the five groups.
 */
private Course[] placeholder = {
	new SplashCourse(new GameContext(Tag.NONE, "Reno")),
	new SplashCourse(new GameContext(Tag.NONE, "Reno")),
	new SplashCourse(new GameContext(Tag.NONE, "Reno")),
	new SplashCourse(new GameContext(Tag.NONE, "Reno")),
	new SplashCourse(new GameContext(Tag.NONE, "Reno")),
};

@Override
public final Interactive getIntro(int groupIdx)
{
	// groupIdx indexes placeholder directly, so it must be 0 to 4 unless a SplashScreen is active.
	Interactive active = InputDispatcher.Instance.activeScene;
	
	// While a SplashScreen scene is current it is returned again instead of a fresh placeholder
	// intro.
	return active instanceof SplashScreen ? active : placeholder[groupIdx].createScene(new StageRef(groupIdx, 0, this));
}

@Override
public final Interactive getCurrentStage(StageRef sRef)
{
	return createStage(getIndex(sRef));
}

@Override
public final String getStageName(int groupIndex, int stageIndex)
{
	return groups[groupIndex].stages[stageIndex].getName();
}

/**
 * Past the final stage, findGroup returns -1, so this returns null without showing the upgrade
 * dialog.
 */
@Override
public final Interactive getNextStage(StageRef sRef)
{
	return createStage(getIndex(sRef) + 1);
}

@Override
public final ActiveNode createGroupMenu(int groupIndex)
{
	StageGroup group = groups[groupIndex];
	
	return new StageSelectScreen(group.index, group.stages, group.catalog);
}

/**
 * Reads the saved completion flag from preferences, keyed by the group's settingId and the stage
 * index; stages never saved read as false.
 */
@Override
public final boolean isStageCompleted(int srcGroup, int orderIndex)
{
	StageGroup group = groups[srcGroup];
	
	return GameSettings.Instance.prefs.getBoolean(GameSettings.unlockKey(group.settingId, orderIndex), false);
}

}
