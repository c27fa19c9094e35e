/*
 * Unlock rule tied to a shop item and a pilot rank. A pilot below the required rank passes without
 * any check. At or above that rank, the item must be owned, and the purchase list is refreshed
 * once before giving up.
 */
package com.ixbetor.airrace.course.unlock;

import com.ixbetor.NamedItem;
import com.ixbetor.ShopScreen;
import com.ixbetor.shop.PurchaseState;

public final class ShopUnlockCondition implements UnlockCondition {
	public ShopUnlockCondition(int requiredPilotRank, NamedItem item) {
		// The rank is stored one lower so that the strict > test matches the required rank itself.
		// For example, a required rank of 5 stores 4, so rank 5 must own the item and rank 4
		// passes.
		this.requiredLevel = requiredPilotRank - 1;
		this.shopItem = item;
	}

	private int requiredLevel;
	private NamedItem shopItem;

	@Override
	public final boolean isUnlocked(int pilotRank) {
		boolean unlocked = true;
		
		// Above the required rank the item has to be owned; refresh and check again
		if (pilotRank > requiredLevel && !PurchaseState.isPurchased(shopItem)) {
			// Purchases are refreshed only when the first check fails. The second check then
			// decides the result.
			ShopScreen.instance.refreshPurchases(true);
			unlocked = PurchaseState.isPurchased(shopItem);
		}
		
		return unlocked;
	}
}
