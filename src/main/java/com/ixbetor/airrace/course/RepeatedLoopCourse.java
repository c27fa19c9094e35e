/*
 * Builds a straight run of loop-the-loops along the second argument after the base course. First
 * it adds an approach point, then for each of loopCount loops an entry waypoint, a loop from
 * Waypoint.createLoopTheLoop, and an exit 200 past the entry.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

public final class RepeatedLoopCourse extends TrackBuilder
{
	private final int loopCount;
	
	public RepeatedLoopCourse(GameContext context, int loops)
	{
		super(context);
		
		loopCount = loops;
	}
	
	@Override
	protected final void populate(RaceScene scene)
	{
		super.populate(scene);
		
		ArrayList waypoints = scene.children;
		
		Waypoint prev = Waypoint.create(0,-200,100,new Waypoint(0,-300,100, -1));
		waypoints.add(prev);
		
		int nextDist = -100;
		
		for(int l = 0; l < loopCount; l++)
		{
			Waypoint entry = Waypoint.create(0,nextDist,100,prev);
			waypoints.add(entry);
			
			// the exit follows a loop-the-loop flown from the entry
			prev = Waypoint.create(0,nextDist+200,100,
				Waypoint.createLoopTheLoop(nextDist+100,waypoints,entry));
			waypoints.add(prev);
			
			// Each loop spans 300. With three loops the entries sit at -100, 200 and 500 and the
			// exits at 100, 400 and 700; zero or fewer loops leave only the approach point.
			nextDist += 300;
		}
	}
}
