/*
 * Read-only view of one finished run, plus a settable selected flag.
 */
package com.ixbetor.airrace.scoring;

import com.ixbetor.registry.Tag;

public interface RaceResult {
	Tag getCourse();
	
	void setSelected(boolean state);	

	String getTimeText();

	int getFaults();

	int getBonuses();

	long getTimeMillis();
	
	boolean isSelected();
}
