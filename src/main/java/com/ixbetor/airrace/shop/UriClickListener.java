/*
 * Dialog click listener that opens its stored Uri with an ACTION_VIEW intent started from the shop
 * front, whichever button was pressed.
 */
package com.ixbetor.airrace.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UriClickListener implements DialogInterface.OnClickListener
{
	final ShopFront front;
	final Uri uri;

	UriClickListener(ShopFront front, Uri uri)
	{
		this.front = front;
		this.uri = uri;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, this.uri);
		this.front.startActivity(intent);
	}
}
