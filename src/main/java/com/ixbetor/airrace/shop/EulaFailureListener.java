/*
 * Dialog click listener that throws a RuntimeException with a fixed message on every button press,
 * so the click never returns normally.
 */
package com.ixbetor.airrace.shop;

import android.content.DialogInterface;

final class EulaFailureListener implements DialogInterface.OnClickListener
{
	final ShopFront front;

	EulaFailureListener(ShopFront front)
	{
		this.front = front;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		throw new RuntimeException("User reports market EULA did not help");
	}
}
