/*
 * Active node that can name the screen to show after it.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ActiveNode;

public interface ChainableScreen extends ActiveNode {
	ChainableScreen next();
}
