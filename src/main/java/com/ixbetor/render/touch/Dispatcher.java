package com.ixbetor.render.touch;

import com.ixbetor.ReadyRefreshable;

import java.util.List;

/**
 * Routes a pointer event at the given viewport and pixel coordinates to a list of bindings.
 */
public interface Dispatcher {
    void dispatch(ReadyRefreshable node, List bindings, float touchX, float touchY, int pixelX, int pixelY, int action);
}
