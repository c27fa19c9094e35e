package com.ixbetor.shop;

import java.util.ArrayList;

/**
 * Keeps the purchase observers and hands them the store's confirmations.
 */
public final class ShopRegistry {
	/**
	 * Guarded by the class lock, since both methods are static synchronized.
	 */
	private static final ArrayList<PurchaseObserver> observers = new ArrayList<PurchaseObserver>();

	public static synchronized void register(final PurchaseObserver observer) {
		observers.add(observer);
	}

	/**
	 * Called by the store once it confirms a purchase; the ads go off on every observer.
	 */
	public static synchronized void purchaseConfirmed() {
		// An observer must not register from disableAds, because adding during this loop throws
		// ConcurrentModificationException.
		for (final PurchaseObserver observer : observers) {
			observer.disableAds(false);
		}
	}
}
