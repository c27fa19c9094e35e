/*
 * Preferences screen that edits the preference file the application opens at start, so settings
 * such as autotrim reach the race.
 */
package com.ixbetor.airrace;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings menu for Air Race.
 */
public class OptionsActivity extends PreferenceActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must match the name AirRaceApplication passes to getSharedPreferences, or edits go to a
        // separate file.
        getPreferenceManager().setSharedPreferencesName("eaw_race_pilot");
        addPreferencesFromResource(R.xml.preferences);
    }
}
