/*
 * Single-method interface for objects that free their resources through dispose.
 */
package com.ixbetor;

public interface Disposable {
	void dispose();
}
