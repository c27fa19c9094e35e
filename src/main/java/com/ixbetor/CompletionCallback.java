/*
 * Callback with one no-argument method, passed to the host along with an activity intent.
 */
package com.ixbetor;

public interface CompletionCallback {
        void onComplete();
}
