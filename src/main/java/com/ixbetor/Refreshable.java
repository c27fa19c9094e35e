/*
 * Single-method interface for objects that can be told to refresh.
 */
package com.ixbetor;

public interface Refreshable {
	void refresh();
}
