package com.ixbetor;

/**
 * Marks a part of the scene graph.
 */
public interface Component {
}
