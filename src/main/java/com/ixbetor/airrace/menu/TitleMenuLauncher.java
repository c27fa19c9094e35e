/*
 * Static entry point to the title menu: it builds the splash course scene at stage 0 of group 0
 * for the given catalog and sets it, with a new TitleMenuScreen as overlay, in one dispatcher
 * call.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.airrace.course.Catalog;
import com.ixbetor.airrace.course.GameContext;
import com.ixbetor.airrace.course.StageRef;
import com.ixbetor.airrace.course.SplashCourse;
import com.ixbetor.registry.Tag;
import com.ixbetor.render.scene.DefaultScene;
import com.ixbetor.render.scene.InputDispatcher;

public final class TitleMenuLauncher {

		public static void launch(Catalog m) {
			
			DefaultScene e =new SplashCourse(new GameContext(Tag.NONE,"")).createScene(
			new StageRef(0,0,m));
			InputDispatcher.Instance.setSceneAndOverlay(e,new TitleMenuScreen(m));
		}

}
