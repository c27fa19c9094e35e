package com.ixbetor.airrace;

import android.content.SharedPreferences;

import com.ixbetor.registry.Tag;

/**
 * The game's settings and saved progress, read live from the "eaw_race_pilot" preferences that
 * OptionsActivity edits.
 */
public enum GameSettings {
    /**
     * A single instance, so every reader goes through the same prefs.
     */
    Instance;

    /**
     * Set by AirRaceApplication before anything reads a setting.
     */
    public SharedPreferences prefs;

    public final Analytics createAnalytics() {
        return new Analytics();
    }

    public final boolean isSoundEnabled() {
        // Sound and vibration default to on, kph and meters to off, when never saved.
        return prefs.getBoolean("sound", true);
    }

    public final boolean vibrationEnabled() {
        return prefs.getBoolean("vibration", true);
    }

    public final boolean isKph() {
        return prefs.getBoolean("kph", false);
    }

    public final boolean isMeters() {
        return prefs.getBoolean("meters", false);
    }

    /**
     * 0 chase view, 1 cockpit view; the list preference stores the value as a string.
     */
    public final int getViewMode() {
        // A stored string that is not an integer makes parseInt throw NumberFormatException.
        return Integer.parseInt(prefs.getString("viewMode", "0"));
    }

    public final boolean isDebugAxes() {
        return prefs.getBoolean("debugAxes", false);
    }

    /**
     * The stored best score of a course, 0 when none.
     */
    public final long getBestScore(final Tag course) {
        return prefs.getLong(key(course.code, "Score"), 0L);
    }

    public final int getFaults(final Tag course) {
        return prefs.getInt(key(course.code, "Faults"), 0);
    }

    public final int getBonuses(final Tag course) {
        return prefs.getInt(key(course.code, "Bonuses"), 0);
    }

    public final void setInt(final String key, final int value) {
        // commit writes synchronously and blocks the caller until the value is stored.
        prefs.edit().putInt(key, value).commit();
    }

    public final void saveColour(final String key, final int rgb) {
        // The colour is stored as a plain int under the caller's key.
        setInt(key, rgb);
    }

    /**
     * Key of one field of a course's stored result, e.g. key(886987, "Score").
     */
    public static String key(final int code, final String field) {
        // key(5, "Faults") gives "course_5_Faults"; code and field are joined as they are.
        return "course_" + code + "_" + field;
    }

    public static String groupCountKey(final int code) {
        // groupCountKey(3) gives "group_3_unlocked".
        return "group_" + code + "_unlocked";
    }

    public static String groupStateKey(final int code) {
        return "group_" + code + "_state";
    }

    /**
     * Key of the completed flag of the stage at index in the group with the given code.
     */
    public static String unlockKey(final int code, final int index) {
        // unlockKey(3, 0) gives "group_3_stage_0".
        return "group_" + code + "_stage_" + index;
    }
}
