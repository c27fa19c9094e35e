/*
 * Keeps weak references in a public list and iterates their live referents. Each iterator() call
 * also removes cleared references from that list, so it writes to the list as well as reading it.
 */
package com.ixbetor.collections;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WeakList implements Iterable
{

    public final ArrayList entries = new ArrayList();

    @Override
	public final Iterator iterator()
    {
        final ArrayList copy = new ArrayList();

        // Collect live referents and drop references that have been cleared
        Iterator itCopy = entries.iterator();
        while (itCopy.hasNext())
        {
            // The cast throws ClassCastException for any entry that is not a WeakReference, and a
            // null entry throws NullPointerException.
            Object handle = ((WeakReference) itCopy.next()).get();
            if (null != handle)
            {
                copy.add(handle);
            } else
            {
                itCopy.remove();
            }
        }
        // The copy holds strong references, so the referents stay reachable until the returned
        // iterator is dropped.
        return copy.iterator();
    }
}
