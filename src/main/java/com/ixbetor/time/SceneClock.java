package com.ixbetor.time;

/**
 * The running clock a scene starts with.
 */
public final class SceneClock extends Clock {
}
