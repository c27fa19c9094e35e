package com.ixbetor.shop;

import java.util.ArrayList;

/**
 * Fills a list with the ShopItems on sale.
 */
public interface ShopItemSource {
	/**
	 * The list is a raw ArrayList, so the element type is not checked at compile time.
	 */
	void addItems(ArrayList list);
}
