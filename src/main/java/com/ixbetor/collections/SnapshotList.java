/*
 * Iterates a private list through a fresh copy taken on each iterator() call, so iteration never
 * sees later changes to the stored items and never changes them.
 */
package com.ixbetor.collections;

import java.util.ArrayList;
import java.util.Iterator;

public final class SnapshotList implements Iterable
{
    private final ArrayList items = new ArrayList();

    @Override
	public final Iterator iterator()
    {
        final ArrayList copy = new ArrayList(this.items);
        return copy.iterator();
    }
}
