package com.ixbetor.shop;

import com.ixbetor.NamedItem;
import com.ixbetor.shop.billing.BillingService;

/**
 * The one purchase check: true only when the store reports the item's name as owned.
 */
public final class PurchaseState {
	public static boolean isPurchased(final NamedItem item) {
		// The store is asked by getName(), which for a ShopItem is its product id.
		return BillingService.isOwned(item.getName());
	}
}
