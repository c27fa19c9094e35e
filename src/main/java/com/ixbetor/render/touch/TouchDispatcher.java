package com.ixbetor.render.touch;

import com.ixbetor.ReadyRefreshable;
import com.ixbetor.render.Quad;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.HoverListener;
import com.ixbetor.render.scene.NodeBinding;
import com.ixbetor.render.scene.TouchTarget;

import java.util.List;

/**
 * Sends a touch or hover to the bindings whose anchor quad contains the point, in list order,
 * until the animation reports ready.
 */
public enum TouchDispatcher implements Dispatcher {
    INSTANCE;

    @Override
    public final void dispatch(ReadyRefreshable anim, List bindings, float touchX, float touchY, int width, int height, int action) {
        HoverListener hoverable;
        TouchTarget target;
        ClampPoint clampPoint;
        int i = 0;
        while (i < bindings.size()) {
            NodeBinding binding = (NodeBinding) bindings.get(i);
            if (binding != null) {
                hoverable = binding.hoverable;
                // Action 2 is dispatched as a hover, and any other action as a touch.
                boolean z = action == 2;
                // For a hover, bindings without a hover listener are skipped; touches only need a
                // target.
                if (!z || !(hoverable == null)) {
                    target = binding.target;
                    if (target != null) {
                        Quad touchableQuad = binding.anchor;
                        // The edges count as inside, since only points strictly outside are
                        // rejected.
                        if (touchableQuad != null && !(touchX < touchableQuad.left) && !(touchX > touchableQuad.getRight()) && !(touchY < touchableQuad.top) && !(touchY > touchableQuad.getBottom())) {
                            clampPoint = new ClampPoint(touchableQuad, width, height);
                            if (z) {
                                hoverable.onHover(clampPoint);
                            } else {
                                target.onTouch(clampPoint);
                            }
                            // Stops at the first hit after which the animation is ready; otherwise
                            // later matching bindings also receive the event.
                            if (anim.isReady()) {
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
