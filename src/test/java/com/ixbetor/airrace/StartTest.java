/*
 * Launches the app through GameDriver, which starts the splash, waits its 2 s, opens the race
 * activity and draws one frame. The tests then check what the player first sees and does. They
 * cover the title overlay over the splash scene, font atlases rebuilt on a new GL surface, the
 * back key at the title menu, and both answers to the licence dialog, whose choice is kept in the
 * shared prefs under "eula.accepted".
 */
package com.ixbetor.airrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.ixbetor.airrace.menu.TitleMenuScreen;
import com.ixbetor.font.BitmapFont;
import com.ixbetor.font.FontCache;
import com.ixbetor.font.GlyphAtlas;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.ModelSource;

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
        assertTrue(game.dispatcher.activeOverlay instanceof TitleMenuScreen);
    }

    @Test
    public void aNewSurfaceLoadsEveryFontAtlasAnewAndTextBuiltBeforeDrawsWithIt() {
        FontCache fonts = FontCache.Instance;
        // The three fonts and their current atlases are captured before the surface is recreated.
        BitmapFont[] all = {fonts.getTinyFont(), fonts.getMediumFont(), fonts.getLargeFont()};
        GlyphAtlas[] lost = new GlyphAtlas[3];
        for (int i = 0; i < 3; i++) lost[i] = all[i].atlas;
        // Text built with the large font before the new surface; it must follow that font's new
        // atlas afterwards.
        ModelSource text = all[2].drawText("Play", 0, 0, 3, 3);
        game.activity.renderer.onSurfaceCreated(null, null);
        game.activity.renderer.onSurfaceChanged(null, GameDriver.W, GameDriver.H);
        // Each old atlas drops to loadState 0 and is replaced by a new object, and each new one
        // has loadState 1.
        for (int i = 0; i < 3; i++) {
            assertEquals(0, lost[i].loadState);
            assertNotSame(lost[i], all[i].atlas);
            assertEquals(1, all[i].atlas.loadState);
        }
        // The text's first texture key is derived from the new atlas's textureId, negated, so the
        // text built earlier now points at the new atlas without being rebuilt.
        assertEquals(CacheKey.forValue(-all[2].atlas.textureId), text.getTextures()[0]);
        // A frame drawn on the new surface still shows the title menu.
        game.frame();
        assertTrue(game.dispatcher.activeOverlay instanceof TitleMenuScreen);
    }

    @Test
    public void backAtTheTitleMenuFinishesTheActivity() {
        // A back key at the title menu finishes the activity.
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
        // The licence dialog must be showing on a fresh launch; the click's effects run once the
        // main looper is idled.
        assertTrue(eula.isShowing());
        eula.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
