/*
 * Item source that appends a single ShopItem, named by MarketLinkBuilder's fixed string, to the
 * list it is given.
 */
package com.ixbetor.airrace.shop;

import com.ixbetor.airrace.shop.market.MarketLinkBuilder;
import com.ixbetor.shop.ShopItem;
import com.ixbetor.shop.ShopItemSource;

import java.util.ArrayList;

public final class ShopItems implements ShopItemSource
{
	@Override
	public final void addItems(ArrayList list)
	{
		MarketLinkBuilder marketLinks = new MarketLinkBuilder();
		list.add(new ShopItem(marketLinks.getName()));
	}
}
