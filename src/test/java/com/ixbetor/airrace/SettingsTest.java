/*
 * Checks that GameSettings.Instance reads the same SharedPreferences that the app and its options
 * screen write. The tests cover the named prefs file, values set through OptionsActivity
 * preferences, and per-course results stored under keys built by GameSettings.key.
 */
package com.ixbetor.airrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import com.ixbetor.registry.Tag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void applicationStartReadsSettingsFromThePrefsFile() {
        Context app = RuntimeEnvironment.getApplication();
        // assertSame demands the very same SharedPreferences object, not merely one with equal
        // contents.
        assertSame(app.getSharedPreferences("eaw_race_pilot", Context.MODE_PRIVATE), GameSettings.Instance.prefs);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void settingChangedOnTheOptionsScreenIsWhatTheGameReads() {
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        ((CheckBoxPreference) options.findPreference("sound")).setChecked(false);
        ((ListPreference) options.findPreference("viewMode")).setValue("1");
        // Unchecking "sound" and choosing view mode "1" on the options screen show through the
        // getters straight away.
        assertFalse(GameSettings.Instance.isSoundEnabled());
        assertEquals(1, GameSettings.Instance.getViewMode());
    }

    @Test
    public void bestResultIsReadBackUnderTheCourseKey() {
        Tag course = new Tag(886987, "");
        // Values are written under the course code with the "Score" and "Faults" suffixes and
        // committed before they are read.
        GameSettings.Instance.prefs.edit().putLong(GameSettings.key(course.code, "Score"), 61234L)
                .putInt(GameSettings.key(course.code, "Faults"), 2).commit();
        assertEquals(61234L, GameSettings.Instance.getBestScore(course));
        assertEquals(2, GameSettings.Instance.getFaults(course));
        // A course code with nothing stored reads back as 0.
        assertEquals(0L, GameSettings.Instance.getBestScore(new Tag(886988, "")));
    }
}
