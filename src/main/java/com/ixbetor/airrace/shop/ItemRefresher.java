/*
 * Runnable that asks the shop front to show one item's details, passing the item's details and its
 * product id together.
 */
package com.ixbetor.airrace.shop;

import com.ixbetor.shop.ShopItem;

final class ItemRefresher implements Runnable
{
	final ShopFront front;
	final ShopItem item;

	ItemRefresher(ShopFront front, ShopItem item)
	{
		this.front = front;
		this.item = item;
	}

	@Override
	public void run()
	{
		this.front.showDetails(this.item.getDetails(), this.item.productId);
	}
}
