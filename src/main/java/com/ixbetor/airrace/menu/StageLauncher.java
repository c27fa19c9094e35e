package com.ixbetor.airrace.menu;

import com.ixbetor.airrace.course.CourseModel;
import com.ixbetor.airrace.course.GameContext;
import com.ixbetor.airrace.course.StageRef;
import com.ixbetor.airrace.course.StageSceneBuilder;
import com.ixbetor.registry.Tag;
import com.ixbetor.render.scene.DefaultScene;
import com.ixbetor.render.scene.InputDispatcher;

/**
 * Returns to the main menu.
 */
public final class StageLauncher {

		public static void launch(CourseModel m) {
			
			// The stage 0 scene of group 0 runs behind the main menu overlay.
			DefaultScene e =new StageSceneBuilder(new GameContext(Tag.NONE,"")).build(
			new StageRef(0,0,m));
			InputDispatcher.Instance.setSceneAndOverlay(e,new MainMenuScreen2(m));
		}

}
