/*
 * Immutable result that fixes course, time, faults and bonuses at construction and builds both
 * display strings once, so the getters and toString only return stored values; the selected flag
 * from ResultBase is its only changing state.
 */
package com.ixbetor.airrace.scoring;

import com.ixbetor.registry.Tag;

public final class FaultResult extends ResultBase implements RaceResult {
	private final Tag course;
	private final int faults;
	private final int bonuses;
	private final long timeMillis;
	private final String timeText;
	private final String text;
	
	public FaultResult(Tag course, long timeMillis, int faults, int bonuses) {
		this.course = course;
		this.faults = faults;
		this.bonuses = bonuses;
		this.timeMillis = timeMillis;		

		// Example: 3,723,456 ms gives millis 456, seconds 3, minutes 2 and hours 1, so timeText is
		// "62:03.456" and the text starts "01:02:03.456".
		long millis = timeMillis % 1000;
		long seconds = timeMillis / 1000 % 60;
		long minutes = timeMillis / 1000 / 60 % 60 % 60;
		long hours = timeMillis / 1000 / 60 / 60 % 60;
               	
		// whole hours are folded into the minutes
		timeText = String.format("%01d:%02d.%03d", 60 * hours + minutes, seconds, millis);
		
		// The text shows hours, minutes and seconds separately and then a fault and bonus summary,
		// e.g. 2 faults and 1 bonus give "(2 faults, 1 bonus)".
		final StringBuilder sb = new StringBuilder();
        sb.append(String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, millis));
        sb.append(" (");
		
        // Zero faults reads "flawless" instead of a count.
        if (faults == 0) {
			sb.append("flawless");
   		} else {
   			sb.append(faults);
   			sb.append(" fault");
   			// Only exactly 1 is singular, so 0 or negative counts would get the plural.
   			if (faults != 1) {
   				sb.append("s");
   			}   			
   		}
        
        // A bonus count of zero or less is left out entirely.
        if (bonuses > 0) {        	
   			sb.append(", ");
   			sb.append(bonuses);
   			sb.append(" bonus");
   			if (bonuses != 1) {
   				sb.append("es");
   			}        	
        }
        
        sb.append(")");
		text = sb.toString();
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
