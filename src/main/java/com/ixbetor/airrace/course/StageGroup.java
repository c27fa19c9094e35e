package com.ixbetor.airrace.course;

import android.content.SharedPreferences;

import com.ixbetor.airrace.GameSettings;
import com.ixbetor.airrace.course.unlock.UnlockCondition;
import com.ixbetor.airrace.shop.market.MarketLinkBuilder;
import com.ixbetor.shop.PurchaseState;

/**
 * Represents a list of gameplay 'stages' which are considered to be a unit for
 * unlocking purposes.
 */
public final class StageGroup
{

    /**
     * A persisted code identifying the group of courses. Used to obtain
     * storage keys.
     */
    public final int settingId;
    /** Title used when displaying the group description */
    public final String title;
    /** Marker attached to the group */
    private final GroupMarker marker;
    /** Defines the act of unlocking this group */
    final UnlockCondition unlock;
    /** A reference to the container data structure where the group resides */
    final Catalog catalog;
    /** List of courses in the group */
    Course[] stages;
    int index;
    int start;
    /**
     * Starts at -1 but is always overwritten with 0 in the constructor, then with the stored count
     * if one exists.
     */
    private int unlockedCount = -1;

    /**
     * Constructor.
     * @param catalog Course catalog to integrate with
     * @param code Storage key to unlocked state
     * @param courses List of courses in the group
     */
    public StageGroup (Catalog catalog, UnlockCondition unlock, int code, String title, Course[] courses)
    {
        this (catalog, true, unlock, code, title, null, courses);
    }

    /**
     * Constructor.
     * @param catalog Course catalog to integrate with
     * @param code Storage key to unlocked state
     * @param courses List of courses in the group
     */
    public StageGroup (Catalog catalog, boolean enabled, UnlockCondition unlock, int code, String title, GroupMarker marker, Course[] courses)
    {
        // Defaults to no courses advanced past, unless a stored count (not -1) is found below.
        unlockedCount = 0;
        this.catalog = catalog;
        this.unlock = unlock;
        this.stages = courses;
        this.settingId = code;
        this.title = title;
        this.marker = (marker != null ? marker : DefaultGroupMarker.INSTANCE);
        final int stored_unlocked = GameSettings.Instance.prefs.getInt (GameSettings.groupCountKey (code), -1);
        if (stored_unlocked != -1) unlockedCount = stored_unlocked;
        // A state of 0 means this group has not been loaded before, so every course below the
        // stored count is written as unlocked once. The state is then set to 1, so later
        // constructions skip this step.
        switch (GameSettings.Instance.prefs.getInt (GameSettings.groupStateKey (code), 0))
        {
            default: break;
            case 0:
                for (int i = 0; i < unlockedCount ; ++i) complete (i);
                break;
        }
        GameSettings.Instance.setInt (GameSettings.groupStateKey (code), 1);
    }

    /**
     * Retrieves locking state
     * @param index Index of an existing course
     * @return 0 if the course is unlocked, 1 if it is locked, or 2 if the
     *         index is not valid
     */
    public final int statusOf (int index)
    {
        // Returns 2 for an index outside the array, whatever the purchase state; any purchase
        // unlocks every valid index.
        if (index < 0 || index >= stages.length)
            return 2;
        else if (PurchaseState.isPurchased (new MarketLinkBuilder ())) return 0;
        else if (index > unlockedCount)
            return 1;
        else
            return 0;
    }

    /**
     * Ensures a particular course is unlocked.
     * @param index Index of an existing course
     */
    public final void complete (int index)
    {
        // Writes an unlock flag only; it does not change unlockedCount or what statusOf reports.
        final String unlock_code = GameSettings.unlockKey (this.settingId, index);
        final SharedPreferences.Editor editor = GameSettings.Instance.prefs.edit ();
        editor.putBoolean (unlock_code, true);
        // commit writes synchronously, and this runs once per course during construction.
        editor.commit ();
    }

    /**
     * Ensures a range of courses is unlocked.
     * @param index Index of an existing course
     */
    public final void activate (int index)
    {
        // Only moves forward; a smaller or equal index leaves both the count and the stored value
        // unchanged.
        if (index > unlockedCount)
        {
            unlockedCount = index;
            // Clamps to the course count, e.g. activate(10) on a group of 6 stores 6.
            if (unlockedCount > stages.length) unlockedCount = stages.length;
            GameSettings.Instance.setInt (GameSettings.groupCountKey (settingId), unlockedCount);
        }
    }
}
