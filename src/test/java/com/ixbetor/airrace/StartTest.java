package com.ixbetor.airrace;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.ixbetor.airrace.menu.MainMenuScreen2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app as a launcher starts it: splash, race activity, first frames. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private GameDriver game;

    @Before
    public void launch() {
        game = new GameDriver();
    }

    @Test
    public void theTitleMenuShowsOverTheFlyByScenery() {
        assertTrue(game.dispatcher.activeScene instanceof SplashScreen);
        assertTrue(game.dispatcher.activeOverlay instanceof MainMenuScreen2);
    }

    @Test
    public void backAtTheTitleMenuFinishesTheActivity() {
        game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void acceptingTheEulaStoresIt() {
        eulaButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(GameSettings.Instance.prefs.getBoolean("eula.accepted", false));
        assertFalse(game.activity.isFinishing());
    }

    @Test
    public void decliningTheEulaFinishesTheActivity() {
        eulaButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(GameSettings.Instance.prefs.getBoolean("eula.accepted", false));
        assertTrue(game.activity.isFinishing());
    }

    private void eulaButton(int which) {
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        eula.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
