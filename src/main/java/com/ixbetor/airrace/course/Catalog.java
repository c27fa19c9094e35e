package com.ixbetor.airrace.course;

import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.Interactive;

/**
 * A catalog of stage groups.
 */
public interface Catalog
{

    /** Defines number of groups */
    public int getGroupCount ();

    /**
     * Retrieves the locking state of a stage
     * @param category Group index
     * @param stage Course index
     * @return 0 if unlocked, 1 if locked, 2 if the indices are not valid
     */
    public int getStatus (int category, int stage);

    /**
     * Iterates over the model
     * @param ref Reference to the current course
     * @param bias Iteration direction
     * @return Reference to the course that is defined next to the given one
     */
    public StageRef advance (StageRef ref, int bias);

    /**
     * Retrieves the object representing a group of courses
     * @param category Group index
     * @return The group
     */
    public StageGroup getGroup (int category);

    /**
     * Creates a screen directly from the given course state
     * @param ref Reference to the course
     * @return New screen
     */
    public ActiveNode createSelection (StageRef ref);

    /**
     * Creates a GUI item for the given course
     * @param category Group index
     * @param stage Course index
     * @return New GUI item
     */
    public Interactive getStage (int category, int stage);

    /**
     * Takes a group's position index.
     */
    public String getGroupTitle (final int group_index);

    void complete (final StageRef stage);

    public Interactive getIntro (final int group_index);

    public Interactive getCurrentStage (final StageRef ref);

    public String getStageName (final int category, final int stage);

    public Interactive getNextStage (final StageRef ref);

    public ActiveNode createGroupMenu (final int group_index);

    /**
     * Takes a group index and a stage index, the same pair as getStatus; true once the stage was
     * completed.
     */
    public boolean isStageCompleted (final int category_value, final int stage_value);
}
