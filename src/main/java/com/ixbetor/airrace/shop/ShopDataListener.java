/*
 * Completion callback that reads the owned ids from the front's inventory and posts an
 * AdapterUpdater through the front's handler to apply them to the item list.
 */
package com.ixbetor.airrace.shop;

import com.ixbetor.CompletionCallback;

import java.util.Set;

final class ShopDataListener implements CompletionCallback
{
	final ShopFront front;

	ShopDataListener(ShopFront front)
	{
		this.front = front;
	}

	@Override
	public void onComplete()
	{
		Set updated = this.front.inventory.ownedIds;
		this.front.handler.post(new AdapterUpdater(this, updated));
	}
}
