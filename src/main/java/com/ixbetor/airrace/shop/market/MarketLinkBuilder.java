/*
 * Named item whose name is one fixed string, joined again from literal pieces on each call.
 */
package com.ixbetor.airrace.shop.market;

import com.ixbetor.NamedItem;

public final class MarketLinkBuilder implements NamedItem
{
	@Override
	public final String getName()
	{
		return new StringBuilder().append("co").append("m.ea").append("wapp").append("s.pa").append("ck.l").append("ev")
				.append("el").append("s.1").toString();
	}
}
