/*
 * Spinner adapter that shows one localized title per shop item and disables one-time items whose
 * product id is in the purchased set. Titles are added in array order, so a position indexes both
 * the adapter's strings and the entries array. AdapterUpdater swaps in a new purchased set and
 * then calls notifyDataSetChanged, which makes isEnabled and the drop-down views be evaluated
 * again.
 */
package com.ixbetor.airrace.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixbetor.shop.ShopItem;

import java.util.HashSet;
import java.util.Set;

final class ShopItemAdapter extends ArrayAdapter<String>
{
	private ShopItem[] entries;
	/**
	 * Starts empty, so no item is disabled until an inventory update replaces this set.
	 */
	Set<String> purchased = new HashSet();

	public ShopItemAdapter(Context context, ShopItem[] items)
	{
		super(context, android.R.layout.simple_spinner_item);
		this.entries = items;
		ShopItem[] itemArray = items;
		int i = itemArray.length;
		for (int j = 0; j < i; ++j)
		{
			ShopItem entry = itemArray[j];
			add(context.getString(entry.titleRes));
		}
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}

	@Override
	public boolean areAllItemsEnabled()
	{
		return false;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		View view = super.getDropDownView(position, convertView, parent);
		view.setEnabled(isEnabled(position));
		return view;
	}

	// One-time items that were already bought cannot be picked again
	@Override
	public boolean isEnabled(int position)
	{
		ShopItem item = this.entries[position];
		return ((!item.oneTime) || (!this.purchased.contains(item.productId)));
	}
}
