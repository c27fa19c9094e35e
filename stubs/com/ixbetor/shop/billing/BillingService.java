// Stand-in for the Android Market in-app billing service (no store here): billing is unsupported and
// nothing is owned. Only a test's own setOwned call may mark an item owned.
package com.ixbetor.shop.billing;

import com.ixbetor.shop.ShopRegistry;

import java.util.HashSet;
import java.util.Set;

public final class BillingService {
	private static final Set<String> owned = new HashSet<String>();

	public static synchronized boolean isOwned(final String productId) {
		return owned.contains(productId);
	}

	/** Returns false: billing is not supported, so no purchase is started. */
	public static boolean requestPurchase(final String productId) {
		return false;
	}

	/** Nothing to restore: the owned set above is all the store knows. */
	public static void restoreTransactions() {
	}

	/** For tests only: marks an item owned (and confirms it to ShopRegistry) or not owned. */
	public static void setOwned(final String productId, final boolean isOwned) {
		synchronized (BillingService.class) {
			if (isOwned) owned.add(productId); else owned.remove(productId);
		}
		if (isOwned) ShopRegistry.purchaseConfirmed();
	}
}
