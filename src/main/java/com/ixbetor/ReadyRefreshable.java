/*
 * A Refreshable that can also report whether it is ready.
 */
package com.ixbetor;

public interface ReadyRefreshable extends Refreshable {

	boolean isReady();
}
