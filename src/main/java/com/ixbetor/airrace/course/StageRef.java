/*
 * Immutable pointer to one stage, made of a group index and a position in that group, together
 * with the catalog that owns it. Every method forwards to that catalog, so a reference stays tied
 * to the catalog it was built with.
 */
package com.ixbetor.airrace.course;

public final class StageRef
{
	public final int groupIndex;
	public final int stageIndex;	// index within the group
	
	public final Catalog catalog;
	
	public StageRef(int groupIndex,
			int stageIndex,
			Catalog catalog)
	{
		this.groupIndex = groupIndex;
		this.stageIndex = stageIndex;
		
		this.catalog = catalog;
	}
	
	public final StageRef offset(int delta)
	{
		return catalog.advance(this,delta);
	}
	
	public final StageGroup getGroup()
	{
		return catalog.getGroup(groupIndex);
	}
	
	public final void complete()
	{
		catalog.complete(this);
	}
	
	public final String getName()
	{
		return catalog.getStageName(groupIndex, stageIndex);
	}
	
	public final int getStatus()
	{
		return getGroup().statusOf(stageIndex);
	}
}
