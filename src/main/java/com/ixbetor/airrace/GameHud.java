package com.ixbetor.airrace;

/**
 * A running game scene that an overlay can hold paused (StageSelectScreen does so every frame).
 */
public interface GameHud {
    /**
     * true holds the scene paused; false lets it run again.
     */
    void setPaused(boolean paused);
}
