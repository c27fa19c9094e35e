package com.ixbetor.airrace.course;

import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.Interactive;

/**
 * A catalog of stage groups.
 */
public interface Catalog
{

    /** Defines number of groups */
    public int groupCount ();

    /**
     * Computes a numerical index for a stage
     * @param category Group index
     * @param stage Course index
     * @return Numerical index of the stage
     */
    public int indexOf (int category, int stage);

    /**
     * Iterates over the model
     * @param name Reference to the current course
     * @param bias Iteration direction
     * @return Reference to the course that is defined next to the given one
     */
    public StageRef next (StageRef name, int bias);

    /**
     * Retrieves the object representing a group of courses
     * @param category Group index
     * @return The group
     */
    public StageGroup getGroup (int category);

    /**
     * Creates a screen directly from the given course state
     * @param name Reference to the course
     * @return New screen
     */
    public ActiveNode createScreen (StageRef name);

    /**
     * Creates a GUI item for the given course
     * @param category Group index
     * @param stage Course index
     * @return New GUI item
     */
    public Interactive createItem (int category, int stage);

    /**
     * Takes a group's persisted code, not its position index.
     */
    public String getGroupName (final int code);

    void complete (final StageRef stage);

    public Interactive createGroupItem (final int group_index);

    public Interactive createStageItem (final StageRef ref);

    public String getStageName (final int category, final int stage);

    public Interactive getStageItem (final StageRef ref);

    public ActiveNode createGroupScreen (final int group_index);

    /**
     * Takes a group index and a stage index, the same pair as indexOf.
     */
    public boolean isUnlocked (final int category_value, final int stage_value);
}
