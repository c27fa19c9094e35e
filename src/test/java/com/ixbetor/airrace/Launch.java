package com.ixbetor.airrace;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.ixbetor.render.scene.InputDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the game under Robolectric as a launcher does (application, splash, its 2 s, the race
 * activity), accepts the licence, runs the renderer through surface creation and frames, taps Play,
 * the first group and its first stage, and prints what shows. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Holds one GameDriver for the whole run, so the licence, the frames and the taps all act on
     * the same launched activity.
     */
    private GameDriver game;
    /**
     * Counts frames across every call to frames, so the printed numbers keep running from launch
     * through the taps.
     */
    private int frame;

    @Test
    public void run() throws Exception {
        // Quiet the sandbox's reports of asset descriptors the sound pool keeps open.
        dalvik.system.CloseGuard.setEnabled(false);
        game = new GameDriver();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        // Clicks only when a licence dialog is up; otherwise the run goes straight on to the
        // frames.
        if (eula != null && eula.isShowing()) {
            System.out.println("licence shown: Accept");
            eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs the work the click posted before any frame is drawn.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Forty frames at 50 ms is 2 s of game time before the first tap.
        frames(40);
        tap("Play", "PlayListener");
        tap("Training", "LevelSelectClickListener");
        tap("the first stage", "StageTapListener");
        frames(80);
    }

    private void tap(String what, String listener) throws Exception {
        System.out.println("tap " + what);
        // The listener is looked up by simple name in the menu package, so a renamed listener
        // fails here with ClassNotFoundException.
        game.tap(Class.forName("com.ixbetor.airrace.menu." + listener));
        frames(20);
    }

    /** Draws frames 50 ms apart, printing the scene and overlay every tenth. */
    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            game.frame();
            if (++frame % 10 == 0) {
                InputDispatcher d = game.dispatcher;
                System.out.printf("frame %3d  scene %-12s overlay %s%n", frame, name(d.activeScene), name(d.activeOverlay));
            }
        }
    }

    private static String name(Object node) {
        // An empty scene or overlay slot prints as "-".
        return node == null ? "-" : node.getClass().getSimpleName();
    }
}
