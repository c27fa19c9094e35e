/*
 * Walks the menus as a player does, through GameDriver taps on the buttons of whichever overlay is
 * shown; each test starts at the title menu after a fresh launch. openHoops reaches the stage list
 * of group 2, and startHoops also starts its open first stage and returns the race. The tests
 * cover locked and unpaid stages, restarting and advancing from the race menu, and the colour
 * editor's Ok and Cancel. They also cover back navigation, how the settings sound switch and the
 * in-game volume button share one step value, and the first stage's sequence of instruction
 * overlays.
 */
package com.ixbetor.airrace.menu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.view.KeyEvent;

import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.GameDriver;
import com.ixbetor.airrace.GameSettings;
import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.course.Catalog;
import com.ixbetor.airrace.course.StageCatalog;
import com.ixbetor.airrace.course.StageRef;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.render.scene.InputDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {
    private GameDriver game;
    private final InputDispatcher d = InputDispatcher.Instance;

    @Before
    public void titleMenu() {
        game = new GameDriver();
        assertTrue(d.activeOverlay instanceof TitleMenuScreen);
    }

    /** Play, then the third group, Hoops (its first stage is open, the rest locked on a new install). */
    private StageSelectScreen openHoops() throws Exception {
        game.tap(PlayListener.class);
        assertTrue(d.activeOverlay instanceof LevelSelectScreen);
        // Index 2 counts LevelSelectClickListener bindings in touchTargets order, which selects
        // the third group.
        game.tap(LevelSelectClickListener.class, 2, 0.5f);
        return (StageSelectScreen) d.activeOverlay;
    }

    private RaceScene startHoops() throws Exception {
        openHoops();
        game.tap(StageTapListener.class);
        // Starting a race clears the overlay and leaves the RaceScene as the active scene.
        assertNull(d.activeOverlay);
        return (RaceScene) d.activeScene;
    }

    private static int red(Controller plane) {
        // The red channel of the fuselage colour, scaled from 0..1 to 0..255 and rounded.
        return Math.round(plane.getColorFor("Fuselage")[0] * 255);
    }

    @Test
    public void playOpensTheGroupListAndAGroupItsStages() throws Exception {
        // levelId 2 confirms that the stage list belongs to the third group.
        assertEquals(2, openHoops().levelId);
    }

    @Test
    public void aLockedStageShowsItsToastAndDoesNotStart() throws Exception {
        openHoops();
        // On a new install the first LockedStageListener button in Hoops belongs to "Low Run"; its
        // toast is posted to the main looper, hence the idle.
        game.tap(LockedStageListener.class);
        shadowOf(getMainLooper()).idle();
        assertEquals("Low Run Locked. Please complete previous levels", ShadowToast.getTextOfLatestToast());
        assertTrue(d.activeOverlay instanceof StageSelectScreen);
        assertFalse(d.activeScene instanceof RaceScene);
    }

    @Test
    public void anUnpaidTapOnAPaidStageThatProgressReachedOffersTheFullVersion() throws Exception {
        game.tap(PlayListener.class);
        Catalog catalog = ((LevelSelectScreen) d.activeOverlay).level;
        // Completing stages 0 and 1 of group 4 lets progress reach stage 2, tapped next as the
        // third stage button. Without the pack, a dialog appears and nothing starts.
        catalog.complete(new StageRef(4, 0, catalog));
        catalog.complete(new StageRef(4, 1, catalog));
        game.tap(LevelSelectClickListener.class, 4, 0.5f);
        game.tap(StageTapListener.class, 2, 0.5f);
        shadowOf(getMainLooper()).idle();
        assertEquals("Full version needed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(d.activeOverlay instanceof StageSelectScreen);
        assertFalse(d.activeScene instanceof RaceScene);
    }

    @Test
    public void anOpenStageStartsARaceAndTryAgainRestartsIt() throws Exception {
        RaceScene race = startHoops();
        // startMarker records the group and stage this race was built from.
        assertEquals(0, race.startMarker.stageIndex);
        // Quitting and drawing one frame brings up the race menu, whose StageLoadListener button
        // builds a new RaceScene for the same group and stage.
        race.quit();
        game.frame();
        game.tap(StageLoadListener.class);
        RaceScene again = (RaceScene) d.activeScene;
        assertNotSame(race, again);
        assertEquals(2, again.startMarker.groupIndex);
        assertEquals(0, again.startMarker.stageIndex);
        assertNull(d.activeOverlay);
    }

    @Test
    public void nextLevelAfterAFinishedRaceStartsTheFollowingStage() throws Exception {
        RaceScene race = startHoops();
        // Every gate is reported passed in order, which finishes the stage without flight.
        for (int i = 0; i < race.gateCount; i++) race.onGatePassed(true, i, null);
        game.frame();
        assertTrue(d.activeOverlay instanceof RaceMenuScreen);
        // The race menu's ActionListener button starts stage 1 of the same group.
        game.tap(ActionListener.class);
        assertEquals(1, ((RaceScene) d.activeScene).startMarker.stageIndex);
        assertNull(d.activeOverlay);
    }

    @Test
    public void aColourKeptWithOkIsStoredAndCancelRestoresIt() throws Exception {
        game.tap(PlayListener.class);
        game.tap(LevelOpenListener.class);
        // The plane whose colours the editor changes; its fuselage red is read after each tap.
        Controller plane = OptionsScreen.getService();
        // The red slider, dragged to its middle, recolours the selected part at once.
        game.tap(AlphaUpdateListener.class, 0, 0.5f);
        // 127 before Ok shows that the slider changes the plane at once, not only on save.
        assertEquals(127, red(plane));
        game.tap(OkListener.class);
        assertTrue(d.activeOverlay instanceof LevelSelectScreen);
        // main_colour is read with -1 for nothing stored; the red byte sits in bits 16 to 23 of
        // the packed int.
        int saved = GameSettings.Instance.prefs.getInt("main_colour", -1);
        assertEquals(127, saved >> 16 & 0xFF);

        game.tap(LevelOpenListener.class);
        // Tapping at 95% of the slider reads as full red, 255.
        game.tap(AlphaUpdateListener.class, 0, 0.95f);
        assertEquals(255, red(plane));
        // Cancel puts the red back to the stored 127 and leaves main_colour untouched.
        game.tap(CancelListener.class);
        assertEquals(127, red(plane));
        assertEquals(saved, GameSettings.Instance.prefs.getInt("main_colour", -1));
    }

    @Test
    public void backFromStageSelectReturnsToTheGroupListThenTheTitleMenu() throws Exception {
        openHoops();
        // Back at the stage list returns to the group list after a frame and does not finish the
        // activity.
        game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.frame();
        assertTrue(d.activeOverlay instanceof LevelSelectScreen);
        assertFalse(game.activity.isFinishing());
        // The group list's BackListener button returns to the title menu.
        game.tap(BackListener.class);
        assertTrue(d.activeOverlay instanceof TitleMenuScreen);
    }

    /** Opens the settings from the menu shown, sets sound and comes back. */
    private void setSoundInSettings(boolean on) throws Exception {
        game.tap(OpenOptionsListener.class);
        // After the sound pref is committed, the started options activity is answered with
        // RESULT_OK, as a return from settings would be.
        shadowOf(getMainLooper()).idle();
        GameSettings.Instance.prefs.edit().putBoolean("sound", on).commit();
        shadowOf(game.activity).receiveResult(shadowOf(game.activity).getNextStartedActivity(), Activity.RESULT_OK, null);
    }

    @Test
    public void soundTurnedOffInSettingsSilencesTheGameOnReturn() throws Exception {
        setSoundInSettings(false);
        // Step 0 of the shared volume control is silence.
        assertEquals(0, ShopScreen.getSoundManager().volumeControl.getStep());
    }

    @Test
    public void afterSoundIsTurnedOffFromAnOpenMenuItsVolumeStepIsTheGames() throws Exception {
        startHoops().quit();
        game.frame();
        setSoundInSettings(false);
        assertEquals(0, ShopScreen.getSoundManager().volumeControl.getStep());
        // The SelectByIndexListener button on the menu shown after quitting moves the step from 0
        // to 1 with one tap.
        game.tap(SelectByIndexListener.class);
        assertEquals(1, ShopScreen.getSoundManager().volumeControl.getStep());
    }

    @Test
    public void soundSetOnInSettingsAfterTheVolumeButtonReachedZeroPlaysAtFullStep() throws Exception {
        startHoops().quit();
        game.frame();
        // One tap here brings the step to 0.
        game.tap(SelectByIndexListener.class);
        assertEquals(0, ShopScreen.getSoundManager().volumeControl.getStep());
        // Turning sound on in settings afterwards gives step 3 rather than keeping 0.
        setSoundInSettings(true);
        assertEquals(3, ShopScreen.getSoundManager().volumeControl.getStep());
    }

    @Test
    public void theRaceMenuOverTheTitleScenesFlyByLeadsBackToTheTitleMenu() throws Exception {
        // A RaceMenuScreen is put over the title's fly-by scene using the title menu's catalog;
        // its ConditionalStageListener button then returns to the title menu.
        d.setOverlay(new RaceMenuScreen(((TitleMenuScreen) d.activeOverlay).level));
        game.frame();
        game.tap(ConditionalStageListener.class);
        assertTrue(d.activeOverlay instanceof TitleMenuScreen);
    }

    @Test
    public void flightControlsShowsItsStepsInOrderAsEachIsClosedThenOpensTheNextStage() throws Exception {
        game.tap(PlayListener.class);
        game.tap(LevelSelectClickListener.class);
        game.tap(StageTapListener.class);
        RaceScene race = (RaceScene) d.activeScene;
        // The device is held level, as the steps ask.
        d.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {9.81f, 0, 0}).build());
        // Each overlay that appears is recorded by class name and closed with the listener its
        // type needs. Frames without an overlay just run the race on, for up to 2000 frames (100
        // s) or until the layer leaves 0.
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < 2000 && race.getLayer() == 0; i++) {
            game.frame();
            Object step = d.activeOverlay;
            if (step == null) continue;
            steps.add(step.getClass().getSimpleName());
            game.tap(step instanceof MessageScreen ? MessageCloseListener.class
                    : step instanceof PauseMenuScreen ? ClosePauseClickListener.class : CloseDialogClickListener.class);
        }
        // Six steps in this order: a message, the pause menu, three more messages and a dialog.
        assertEquals(Arrays.asList("MessageScreen", "PauseMenuScreen", "MessageScreen", "MessageScreen",
                "MessageScreen", "MessageDialogScreen"), steps);
        assertEquals(1, race.getLayer());
        // A newly built catalog still sees stage 0 of group 0 as completed and stage 1 as open.
        StageCatalog catalog = new StageCatalog();
        assertTrue(catalog.isStageCompleted(0, 0));
        assertEquals(0, catalog.getStatus(0, 1));
    }
}
