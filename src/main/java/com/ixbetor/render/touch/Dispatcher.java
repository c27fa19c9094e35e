package com.ixbetor.render.touch;

import com.ixbetor.ReadyRefreshable;

import java.util.List;

/**
 * Routes a pointer event at the given coordinates and size to a list of bindings.
 */
public interface Dispatcher {
    void dispatch(ReadyRefreshable anim, List bindings, float touchX, float touchY, int width, int height, int motionEvent);
}
