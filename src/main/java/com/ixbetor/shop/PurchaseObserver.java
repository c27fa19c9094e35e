package com.ixbetor.shop;

/**
 * Told by ShopRegistry when the store confirms a purchase.
 */
public interface PurchaseObserver {
	/**
	 * ShopRegistry always passes false for fromTrial.
	 */
	void disableAds(boolean fromTrial);
}
