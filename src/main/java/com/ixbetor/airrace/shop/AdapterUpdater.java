/*
 * Runnable, posted through the shop front's handler, that merges the given owned ids into the
 * front's purchased set, hands that set to the item adapter and makes the adapter redraw.
 */
package com.ixbetor.airrace.shop;

import java.util.Set;

final class AdapterUpdater implements Runnable
{
	final ShopDataListener parent;
	final Set items;

	AdapterUpdater(ShopDataListener parent, Set items)
	{
		this.parent = parent;
		this.items = items;
	}

	@Override
	public void run()
	{
		this.parent.front.purchasedIds.addAll(items);
		ShopItemAdapter adapter = this.parent.front.itemAdapter;
		adapter.purchased = this.parent.front.purchasedIds;
		adapter.notifyDataSetChanged();
	}
}
