/*
 * Runs one race. Each gate reports to onGatePassed, which counts clean passes and obstacle hits,
 * adds 10 s penalties or low-altitude bonuses to the timer, and ends the race at the last gate.
 * setLayer carries the ending: layer 1 stops the clock, saves a new best and opens the race menu,
 * while layer 2 plays the game-over sound and saves only if the scoring rule accepts it.
 * layoutGates must run after the gate nodes are children, since it numbers them and sets
 * gateCount.
 */
package com.ixbetor.airrace;

import android.content.SharedPreferences;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.course.StageRef;
import com.ixbetor.airrace.course.Catalog;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.airrace.maneuver.Stateful;
import com.ixbetor.airrace.maneuver.Tagged;
import com.ixbetor.airrace.maneuver.hud.TimerHud;
import com.ixbetor.airrace.scoring.RaceResult;
import com.ixbetor.airrace.scoring.ResultFactory;
import com.ixbetor.airrace.scoring.ScoringRule;
import com.ixbetor.airrace.scoring.TimeResult;
import com.ixbetor.airrace.menu.RaceMenuScreen;
import com.ixbetor.audio.SoundAsset;
import com.ixbetor.ShopScreen;
import com.ixbetor.registry.ListenerRegistry;
import com.ixbetor.registry.Tag;
import com.ixbetor.render.Quad;
import com.ixbetor.render.scene.DefaultScene;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.Node;
import com.ixbetor.render.scene.Updatable;
import com.ixbetor.timing.RaceClock;
import com.ixbetor.timing.RaceTimer;

import java.util.ArrayList;

/**
 * Main in-flight scene of Air Race. Tracks the gates passed, penalties and bonuses, and saves the best results.
 */
public final class RaceScene extends DefaultScene implements GameHud {

    /**
     * Taken from SoundBank in the constructor; bonus250Sound is also played for the 500 ms bonus.
     */
    private final SoundAsset noBonusSound;
    private final SoundAsset bonus100Sound;
    private final SoundAsset bonus250Sound;
    private final SoundAsset penaltySound;
    private final SoundAsset gameOverSound;

    public final Tag course;
    private final ScoringRule rules;

    /**
     * Last result built by saveResult, or null when the course is null or Tag.NONE.
     */
    private RaceResult result;

    /**
     * Holds time, penalty milliseconds, faults and bonuses; saveResult and both getDuration
     * methods read it.
     */
    final RaceTimer timer;
    public final StageRef startMarker;
    public final RaceHud hud;
    /**
     * Set to newIndex + 1 on every gate report, so it is the index of the next expected gate.
     */
    public int gateIndex;
    /**
     * Stays 0 until layoutGates runs, and until then no gate can finish the race.
     */
    public int gateCount;
    /**
     * Counts gates reported with passed true; added to the stored all_time_count when the race
     * ends.
     */
    private int cleanGates;

    /**
     * Passed to RaceClock, and it decides whether RaceHud builds the countdown.
     */
    final boolean practice;

    /**
     * Counts reported nodes that are Tagged; awardRank chooses its tier from this count.
     */
    private int obstacleHits;

    public RaceScene(Tag course, String courseText, StageRef startMarker, boolean practice, ScoringRule rules) {
        this.rules = rules;
        SoundBank soundBank = SoundBank.Instance;
        // The pool may be new since the start (sound turned off and on again).
        soundBank.preloadSounds();
        noBonusSound = soundBank.noticeSound;
        bonus100Sound = soundBank.splashSound1;
        bonus250Sound = soundBank.splashSound2;
        penaltySound = soundBank.missSound;
        gameOverSound = soundBank.disenchantSound;

        this.practice = practice;
        // Created before the HUD, because RaceHud reads this scene's clock and timer.
        this.timer = new RaceTimer(new RaceClock(clock, practice));
        this.startMarker = startMarker;
        this.course = course;
        // Built last: its constructor reads practice, clock and startMarker and registers touch
        // targets back through this scene.
        this.hud = new RaceHud(this, courseText);
        // A tap in this central quad sets FlightControls' calibratePending flag.
        addTouchTarget(new Quad(-0.25f, -0.25f, 0.5f, 0.7f, (byte) 0), new TrimTapListener(this));
    }

    /**
     * Returns the first Controller among the nodes, or null when there is none.
     */
    public static Controller findPlane(ArrayList<Updatable> nodes) {
        for (int i = 0; i < nodes.size(); i++) {
            Updatable u = nodes.get(i);
            if (u instanceof Controller) {
                return (Controller) u;
            }
        }
        return null;
    }

    /**
     * Builds a result from the timer and gate count through the scoring rule and stores it only as
     * a new best. A best of 42000 ms is replaced by 41000 ms but not by 42000 ms. A stored result
     * is marked selected, and the timer HUD then drops its label and frame and chooses a timer
     * again.
     */
    private void saveResult(int layer) {
        Tag course = this.course;
        ResultFactory rules = this.rules;
        long time = timer.getTime();
        int faults = timer.faults;
        int bonuses = timer.bonuses;
        int gates = gateIndex;
        RaceResult result;
        if (course == null) {
            result = null;
        } else if (course == Tag.NONE) {
            result = null;
        } else {
            result = rules.create(course, time, faults, bonuses, gates, layer);
            long best = GameSettings.Instance.getBestScore(result.getCourse());
            // A stored best of 0 counts as no record; an equal time keeps the old record.
            if (best > 0L && best <= result.getTimeMillis()) {
                result.setSelected(false);
            } else {
                GameSettings settings = GameSettings.Instance;
                Tag resultCourse = result.getCourse();
                long score = result.getTimeMillis();
                int resultFaults = result.getFaults();
                int resultBonuses = result.getBonuses();
                int scoreType = result instanceof TimeResult ? 1 : 0;
                SharedPreferences.Editor editor = settings.prefs.edit();
                int courseId = resultCourse.code;
                // Keys are built per course code, so each course keeps one record of score, score
                // type, faults and bonuses.
                editor.putLong(GameSettings.key(courseId, "Score"), score);
                editor.putInt(GameSettings.key(courseId, "ScoreType"), scoreType);
                editor.putInt(GameSettings.key(courseId, "Faults"), resultFaults);
                editor.putInt(GameSettings.key(courseId, "Bonuses"), resultBonuses);
                editor.commit();
                result.setSelected(true);
            }
            Analytics.sync();
        }
        this.result = result;
        // Only a new record changes the timer display; the label and frame leave timerHud.nodes
        // before chooseTimer runs.
        if (result != null && result.isSelected()) {
            TimerHud timerHud = hud.timerHud;
            if (timerHud.timerLabel != null) {
                timerHud.nodes.remove(timerHud.timerLabel);
                timerHud.nodes.remove(timerHud.timerFrame);
                timerHud.timerLabel = null;
                timerHud.timerFrame = null;
            }
            timerHud.chooseTimer();
        }
    }

    /**
     * Tests the tiers from highest to lowest (1000, 80, 50, 30, 20, 10), so only the highest tier
     * reached runs; below 10 nothing happens.
     */
    private void awardRank() {
        if (obstacleHits >= 1000) {
            ListenerRegistry achievements = ListenerRegistry.INSTANCE;
            Integer.valueOf(1436472);
            Analytics.sync();
        } else if (obstacleHits >= 80) {
            ListenerRegistry achievements = ListenerRegistry.INSTANCE;
            Integer.valueOf(1198752);
            Analytics.sync();
        } else if (obstacleHits >= 50) {
            ListenerRegistry achievements = ListenerRegistry.INSTANCE;
            Integer.valueOf(1198712);
            Analytics.sync();
        } else if (obstacleHits >= 30) {
            ListenerRegistry achievements = ListenerRegistry.INSTANCE;
            Integer.valueOf(1198722);
            Analytics.sync();
        } else if (obstacleHits >= 20) {
            ListenerRegistry achievements = ListenerRegistry.INSTANCE;
            Integer.valueOf(1198732);
            Analytics.sync();
        } else if (obstacleHits >= 10) {
            ListenerRegistry achievements = ListenerRegistry.INSTANCE;
            Integer.valueOf(1198742);
            Analytics.sync();
        }
    }

    @Override
    protected final long getDuration() {
        return this.timer.getTime();
    }

    // 1: all gates passed, 2: race lost
    @Override
    public final void setLayer(int layer) {
        super.setLayer(layer);
        // Any ending layer adds this race's clean gates to the stored lifetime total, e.g. 7 clean
        // gates on a stored 120 gives 127.
        if (layer != 0) {
            int cleanGates = this.cleanGates;
            if (cleanGates != 0) {
                GameSettings settings = GameSettings.Instance;
                int allTimeCount = settings.prefs.getInt("all_time_count", 0);
                if (cleanGates > 0) {
                    settings.setInt("all_time_count", cleanGates + allTimeCount);
                }

                if (Analytics.debug) {
                    Analytics.sync();
                }
            }
        }

        // A finished race stops the clock, completes the start marker, saves unless the course is
        // Tag.NONE, awards a rank when the rule's total is zero and opens the race menu.
        if (layer == 1) {
            clock.stop();
            startMarker.complete();
            if (course != Tag.NONE) {
                saveResult(layer);
            }
            if (rules.getTotal() == 0) {
                awardRank();
            }
            quit();
        }
        // A lost race stops only the timer, not the clock, and saves only if the scoring rule
        // accepts layer 2; opening the menu is left to onDestroy.
        if (layer == 2) {
            ShopScreen.getSoundManager().playOnce(gameOverSound);
            timer.stop();
            if (rules.accepts(layer)) {
                startMarker.complete();
                if (course != Tag.NONE) {
                    saveResult(layer);
                }
            }
        }
    }

    public final void showMessage(String msg, int delayMs) {
        hud.messages.enqueue(msg, -1, delayMs);
    }

    public final void showMessageWithCallback(String msg, int delayMs, CompletionCallback callback) {
        hud.messages.enqueue(msg, -1, delayMs, callback);
    }

    /**
     * skipped counts the gates jumped over, plus this one when it was missed. For gateIndex 3 and
     * newIndex 5, passed true gives passedCount 6 and skipped 2, and passed false gives 3. Returns
     * true only when nothing was skipped.
     */
    public final boolean onGatePassed(boolean passed, int newIndex, Updatable node) {
        int passedCount = newIndex + 1;
        int previousIndex = gateIndex;
        int skipped = passedCount - gateIndex - 1;
        if (!passed) {
            skipped++;
        }
        gateIndex = passedCount;
        if (passed) {
            cleanGates++;
        }
        if (node instanceof Tagged) {
            obstacleHits++;
        }
        boolean result;
        if (skipped > 0) {
            // addPoints decides whether the race may go on. Each skipped gate adds 10000 ms and
            // one fault, e.g. 2 skipped add 20000 ms.
            boolean canContinue = rules.addPoints(skipped);
            timer.penaltyMs = skipped * 10 * 1000 + timer.penaltyMs;
            timer.faults = skipped + timer.faults;
            if (canContinue) {
                TimerHud timerHud = hud.timerHud;
                timerHud.countdown = hud.clock.elapsed();
                timerHud.color.setColour(0xFF0000);
                hud.messages.enqueue("Penalty Incurred", 0xFF0000, 0);
            } else {
                hud.messages.enqueue("Game Over!", 0xFF0000, 0);
            }

            ShopScreen.instance.vibrate(Analytics.penalty);

            // gateIndex goes back to its earlier value before setLayer(2), so the saved gate count
            // leaves out the failing gate.
            if (!canContinue) {
                findPlane(children).stopFlight();
                gateIndex = previousIndex;
                setLayer(2);
            }
            ShopScreen.getSoundManager().playOnce(penaltySound);
            result = false;
        } else {
            // On a clean pass the bonus depends on the current altitude, e.g. 40 ft falls in the
            // 50 ft band and earns 250 ms; above 100 ft there is only the plain sound.
            int altitudeFeet = Altitude.Instance.getAltitudeFeet();
            if (altitudeFeet <= 25) {
                timer.addBonus(500);
                hud.showMessage("25ft Bonus 500ms");
                ShopScreen.getSoundManager().playOnce(bonus250Sound);
            } else if (altitudeFeet <= 50) {
                timer.addBonus(250);
                hud.showMessage("50ft Bonus 250ms");
                ShopScreen.getSoundManager().playOnce(bonus250Sound);
            } else if (altitudeFeet <= 100) {
                timer.addBonus(100);
                hud.showMessage("Bonus 100ms");
                ShopScreen.getSoundManager().playOnce(bonus100Sound);
            } else {
                ShopScreen.getSoundManager().playOnce(noBonusSound);
            }
            // When the rule's total is zero, a rank is checked after every clean gate as well as
            // at the finish.
            if (rules.getTotal() == 0) {
                awardRank();
            }
            result = true;
        }
        // Reaching the last gate finishes the race, even after a penalty on that same gate, unless
        // that penalty lost it.
        if (passedCount == gateCount && getLayer() == 0) {
            setLayer(1);
        }
        return result;
    }

    @Override
    public final void refresh() {
        // The HUD goes first so its message queue is released before the scene's base refresh.
        hud.refresh();
        super.refresh();
    }

    /**
     * Opens the race menu over the scene; the finish, the plane's stop and the pause button all go
     * through here.
     */
    public final void quit() {
        dispatcher.setOverlay(new RaceMenuScreen(startMarker.catalog));
    }

    /**
     * Called by the plane 3 s after it stopped: leaves the race.
     */
    @Override
    public final void onDestroy() {
        quit();
    }

    /**
     * Numbers each Stateful child 0, 1, 2… in child order and tells each whether it is the last
     * child of the whole list, which need not be the last Stateful. gateCount becomes their count,
     * or 1 when there are none.
     */
    public final void layoutGates() {
        ArrayList<Updatable> children = this.children;
        int childCount = children.size();
        int lastIndex = -1;
        int maxIndex = 0;
        for (int i = 0; i < childCount; i++) {
            Updatable u = children.get(i);
            if (u instanceof Stateful) {
                lastIndex++;
                ((Stateful) u).setState(lastIndex, i == childCount - 1);
                if (lastIndex > maxIndex) {
                    maxIndex = lastIndex;
                }
            }
        }
        gateCount = maxIndex + 1;
    }

    /**
     * Holds the race clock while an overlay keeps the race paused; false lets it run on.
     */
    @Override
    public final void setPaused(boolean paused) {
        if (paused) {
            onPause();
        } else {
            resetClock();
        }
    }

    @Override
    public final boolean isBlocking() {
        // During the first 3000 ms of the clock, and only with a start marker, it swaps in the
        // catalog's intro for this group with its selection overlay and reports true.
        if (clock.elapsed() < 3000L && startMarker != null) {
            int index = startMarker.groupIndex;
            Catalog catalog = startMarker.catalog;
            InputDispatcher.Instance.setSceneAndOverlay(catalog.getIntro(index), catalog.createSelection(startMarker));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Node getRoot() {
        return hud;
    }
}
