package com.ixbetor.shop;

import com.ixbetor.CompletionCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The product ids the store reports as owned.
 */
public final class Inventory {
	/**
	 * load only adds to this set, and an id reported twice is kept once.
	 */
	public final Set<String> ownedIds = new HashSet<String>();

	/**
	 * Asks the store about each item, then calls done; a real store may answer off the UI thread.
	 */
	public final void load(final List<ShopItem> items, final CompletionCallback done) {
		for (final ShopItem item : items) {
			if (PurchaseState.isPurchased(item)) {
				this.ownedIds.add(item.productId);
			}
		}
		// Called once, after every item is checked, on the thread that called load.
		done.onComplete();
	}
}
