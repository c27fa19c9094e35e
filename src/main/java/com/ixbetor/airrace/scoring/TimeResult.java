/*
 * Result whose text depends on faults: a run with zero faults shows its time, any other run shows
 * a hoop count taken from bonuses. Both strings are fixed at construction.
 */
package com.ixbetor.airrace.scoring;

import com.ixbetor.registry.Tag;

public final class TimeResult extends ResultBase implements RaceResult {
	private final Tag course;
	private final int faults;
	private final int bonuses;
	private final long timeMillis;
	private final String timeText;
	private final String text;
	
	public TimeResult(Tag course, long timeMillis, int faults, int bonuses) {
		this.course = course;
		this.faults = faults;
		this.bonuses = bonuses;
		this.timeMillis = timeMillis;
		
		if (faults == 0) {
			long millis = timeMillis % 1000;
			long seconds = timeMillis / 1000 % 60;
			// whole hours are folded into the minutes
			long minutes = timeMillis / 1000 / 60 / 60 % 60 * 60 + timeMillis / 1000 / 60 % 60;
			
			// Example: 3,723,456 ms gives hours 1 and minutes 2, so 62 minutes, 3 seconds and 456
			// ms give "62:03.456" and the text "Completed in 62:03.456!".
			this.timeText = String.format("%01d:%02d.%03d", minutes, seconds, millis);
		}
		else {
			// Any nonzero fault count, negative included, shows the bonuses, e.g. 4 gives "4
			// hoops"; the time is stored but not shown.
			this.timeText = String.format("%d hoops", bonuses); 
		}
		
		if (faults == 0) {
			this.text = "Completed in " + this.timeText + "!";
		}
		else {			
			this.text = timeText;
		}
	}
	
	@Override
	public final Tag getCourse() { return course; }
	
	@Override
	public final String getTimeText() { return timeText; }
	
	@Override
	public final int getFaults() { return faults; }
	
	@Override
	public final int getBonuses() { return bonuses; }
	
	@Override
	public final long getTimeMillis() { return timeMillis; }
	
	@Override
	public final String toString() { return text; }	
}
