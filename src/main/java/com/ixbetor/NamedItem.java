/*
 * Interface for items that report a name as a string.
 */
package com.ixbetor;

public interface NamedItem {
	String getName();
}
