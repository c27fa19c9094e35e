/*
 * HUD layer drawn over a race: speed readout, map overlay, two rudder buttons, timer, course
 * label, an optional 3-2-1-GO countdown, a message queue and a pause button. Every touch target is
 * registered on the owning RaceScene, not on the HUD. It shares the race's clock, takes its
 * duration from the race timer and copies the plane's position and direction from the race's
 * render state each frame. The message queue is handed to ListenerHolder at construction and taken
 * back in refresh.
 */
package com.ixbetor.airrace;

import com.ixbetor.airrace.maneuver.PlayPauseButton;
import com.ixbetor.airrace.maneuver.hud.MapOverlay;
import com.ixbetor.airrace.maneuver.hud.RudderButton;
import com.ixbetor.airrace.maneuver.hud.SpeedReadout;
import com.ixbetor.airrace.maneuver.hud.TextLabel;
import com.ixbetor.airrace.maneuver.hud.TimedMessages;
import com.ixbetor.airrace.maneuver.hud.TimerHud;
import com.ixbetor.audio.SoundAsset;
import com.ixbetor.registry.ListenerHolder;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.scene.FadeScene;
import com.ixbetor.render.scene.NodeBinding;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.TouchTarget;

public final class RaceHud extends FadeScene {
    final MapOverlay mapOverlay;
    TimerHud timerHud;
    public TimedMessages messages;
    private Quad pauseQuad;
    private ModelSource pauseMesh;
    public RaceScene race;

    public RaceHud(RaceScene race, String course) {
        SoundAsset beepSound = SoundBank.Instance.beepSound;
        // Must be set before the first addTouchTarget call below, since that override forwards to
        // this race.
        this.race = race;
        // Using the race's clock means the elapsed() marks stamped by showMessage and by
        // RaceScene's penalties read the same time.
        this.clock = race.clock;
        // True only when the start marker's group has setting id 32870; both SpeedReadout and
        // TimerHud receive this flag.
        boolean timeScored = race.startMarker.getGroup().settingId == 32870;
        this.children.add(new SpeedReadout(timeScored));
        mapOverlay = new MapOverlay();
        children.add(mapOverlay);
        addTouchTarget(mapOverlay.quad, new PauseListener(this));
        RudderButton leftControl = new RudderButton(true);
        children.add(leftControl);

        addTouchTarget(leftControl.touchArea, leftControl.inputListener);

        RudderButton rightControl = new RudderButton(false);
        children.add(rightControl);
        addTouchTarget(rightControl.touchArea, rightControl.inputListener);

        timerHud = new TimerHud(race, timeScored);
        children.add(timerHud);

        TextLabel labelHud = new TextLabel(course);
        labelHud.priority = 1;
        labelHud.pan = 0.25f;
        children.add(labelHud);

        BeepCallback beep = new BeepCallback(this, beepSound);

        // Built only when the race's practice flag is set. Each step is held 500 ms with a 100 ms
        // fade: "3" locks the controls, "2" beeps, "1" requests trim or beeps, and "GO!" resets
        // the timer and unlocks the controls.
        if (race.practice) {
            TimedMessages countdown = new TimedMessages(255);
            countdown.holdMs = 500;
            countdown.fadeMs = 100;
            countdown.enqueue("3", -1, 0, new CountdownStartCallback(this, beepSound));
            countdown.enqueue("2", -1, 0, beep);

            // Reads the same preference file OptionsActivity edits; the value is true when the key
            // is absent.
            boolean autotrim = GameSettings.Instance.prefs.getBoolean("autotrim", true);
            if (autotrim) {
                countdown.enqueue("1", -1, 0, new TrimCallback(this, beepSound));
            } else {
                countdown.enqueue("1", -1, 0, beep);
            }

            countdown.enqueue("GO!", -1, 0, new GoCallback(this, race, beepSound));
            this.children.add(countdown);
        }

        messages = new TimedMessages(255);
        messages.priority = 2;
        messages.pan = 0.1f;
        messages.holdMs = 1000;
        // Makes this queue the listener held by ListenerHolder until refresh clears it.
        ListenerHolder.setListener(messages);

        this.children.add(messages);

        // Same alignment arguments as the drawn pause icon but a larger size (0.15 against 0.10
        // offset by 0.02), so the tap area surrounds the icon.
        Quad buttonQuad = ViewportState.Instance.viewport.aligned(0.0f, 0.0f, 0.15f, 0.15f, 2, 1);
        this.pauseQuad = ViewportState.Instance.viewport.aligned(0.02f, 0.02f, 0.10f, 0.10f, 2, 1);
        this.addTouchTarget(buttonQuad, new PauseToggleListener(this));
        this.pauseMesh = new Mesh(this.pauseQuad, R.raw.og_pause);
        this.children.add(new PlayPauseButton(this.pauseMesh, Palette.instance.textured, Palette.instance.defaultMaterial));
    }

    @Override
    protected final long getDuration() {
        // Same value RaceScene.getDuration returns, so HUD and scene follow one timer.
        return this.race.timer.getTime();
    }

    @Override
    public final NodeBinding addTouchTarget(Quad area, TouchTarget listener) {
        // Every HUD touch target goes into the race scene's list.
        return this.race.addTouchTarget(area, listener);
    }

    @Override
    protected final void prepareFrame(RenderState renderState) {
        RenderState raceState = this.race.rootState;
        // Copies the plane's position and direction from the race, four values each, unless both
        // states are the same object.
        if (raceState != renderState) {
            System.arraycopy(raceState.mvpMatrix, 0, renderState.mvpMatrix, 0, 4);
            System.arraycopy(raceState.viewMatrix, 0, renderState.viewMatrix, 0, 4);
        }
        // The copy comes before the base preparation so children see this frame's values.
        super.prepareFrame(renderState);
    }

    /**
     * Show a HUD message and mark the timer with the current time.
     *
     * @param msg the message
     */
    public final void showMessage(String msg) {
        // Stamps the timer HUD with the current clock time; RaceScene sets the same field when it
        // shows a penalty.
        timerHud.countdown = clock.elapsed();
        messages.enqueue(msg, 255, 0);
    }

    @Override
    public final void refresh() {
        // RaceScene.refresh calls this before its own base refresh, so the queue is released
        // first.
        ListenerHolder.clearListener(messages);
        super.refresh();
    }
}
