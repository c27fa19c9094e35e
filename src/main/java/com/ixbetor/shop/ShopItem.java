package com.ixbetor.shop;

import com.ixbetor.NamedItem;
import com.ixbetor.airrace.R;

/**
 * A product on sale; its name for the purchase check is its product id.
 */
public final class ShopItem implements NamedItem {
	/**
	 * Also the name used for the purchase check, so it must match the store's id exactly.
	 */
	public final String productId;
	/**
	 * The one item sold is the full version: bought once and kept.
	 */
	public final int titleRes = R.string.shop_full_version;
	public final boolean oneTime = true;

	public ShopItem(final String productId) {
		this.productId = productId;
	}

	/**
	 * Fixed English text rather than a string resource like titleRes.
	 */
	public final String getDetails() {
		return "Unlocks every stage and removes the ads.";
	}

	@Override
	public final String getName() {
		return this.productId;
	}
}
