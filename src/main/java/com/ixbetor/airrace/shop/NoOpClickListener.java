/*
 * Dialog click listener whose onClick does nothing with the dialog, the button or the stored shop
 * front.
 */
package com.ixbetor.airrace.shop;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener
{
	final ShopFront front;

	NoOpClickListener(ShopFront front)
	{
		this.front = front;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}
}
