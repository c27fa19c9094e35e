package com.ixbetor.render.touch;

import android.view.MotionEvent;

import com.ixbetor.ReadyRefreshable;
import com.ixbetor.render.Quad;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.HoverListener;
import com.ixbetor.render.scene.NodeBinding;
import com.ixbetor.render.scene.TouchTarget;

import java.util.List;

/**
 * Sends a touch or hover to the bindings whose anchor quad contains the point, in list order,
 * until the node reports ready.
 */
public enum TouchDispatcher implements Dispatcher {
    INSTANCE;

    @Override
    public final void dispatch(ReadyRefreshable node, List bindings, float touchX, float touchY, int pixelX, int pixelY, int action) {
        HoverListener hoverable;
        TouchTarget target;
        ClampPoint clampPoint;
        int i = 0;
        while (i < bindings.size()) {
            NodeBinding binding = (NodeBinding) bindings.get(i);
            if (binding != null) {
                hoverable = binding.hoverable;
                // A move is dispatched as a hover, and any other action as a touch.
                boolean hover = action == MotionEvent.ACTION_MOVE;
                // For a hover, bindings without a hover listener are skipped; touches only need a
                // target.
                if (!hover || !(hoverable == null)) {
                    target = binding.target;
                    if (target != null) {
                        Quad touchableQuad = binding.anchor;
                        // The edges count as inside, since only points strictly outside are
                        // rejected.
                        if (touchableQuad != null && !(touchX < touchableQuad.left) && !(touchX > touchableQuad.getRight()) && !(touchY < touchableQuad.top) && !(touchY > touchableQuad.getBottom())) {
                            clampPoint = new ClampPoint(touchableQuad, pixelX, pixelY);
                            if (hover) {
                                hoverable.onHover(clampPoint);
                            } else {
                                target.onTouch(clampPoint);
                            }
                            // Stops at the first hit after which the node is ready; otherwise
                            // later matching bindings also receive the event.
                            if (node.isReady()) {
                                return;
                            }
                        }
                    }
                }
            }
            i++;
        }
    }
}
