/*
 * Marker type handed to the host's startActivityForResult; it declares no methods.
 */
package com.ixbetor;

public interface ActivityResultCallback {
}
