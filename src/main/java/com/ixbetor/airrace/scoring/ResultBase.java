/*
 * Holds the selected flag shared by result types; it starts false.
 */
package com.ixbetor.airrace.scoring;

public abstract class ResultBase implements RaceResult {
	private boolean selected;
	
	@Override
	public final void setSelected(boolean state) { selected = state; }
	
	@Override
	public final boolean isSelected() { return selected; }
}
