/*
 * Runs the game inside one activity. onCreate sets up the shared services in order: the
 * main-thread handler, the assets and the shared ShopScreen. It then shows the licence dialog
 * unless acceptance is stored, registers the textures, builds a GLES 2 GLSurfaceView with a
 * GameRenderer fed by InputDispatcher, hands the view to the subclass and launches the title menu.
 * Touches and accelerometer readings go to InputDispatcher, and the sensor listener lives only
 * from onResume to onPause. One stored callback links startActivityWithCallback to
 * onActivityResult.
 */
package com.ixbetor.airrace;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.ixbetor.ActivityResultCallback;
import com.ixbetor.CompletionCallback;
import com.ixbetor.Disposable;
import com.ixbetor.EulaAcceptListener;
import com.ixbetor.EulaReader;
import com.ixbetor.FinishOnCancelListener;
import com.ixbetor.FinishOnClickListener;
import com.ixbetor.ScreenContext;
import com.ixbetor.Services;
import com.ixbetor.ShopScreen;
import com.ixbetor.UiThread;
import com.ixbetor.airrace.course.StageCatalog;
import com.ixbetor.airrace.menu.TitleMenuLauncher;
import com.ixbetor.gl.TextureBuilder;
import com.ixbetor.render.GameRenderer;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.Interactive;

/**
 * Hosts the game: the shared screen, the GL view with its renderer, touch and tilt input, the Back
 * key and activity results. Subclasses place the GL view in their layout.
 */
public abstract class BaseRaceActivity extends Activity implements ScreenContext, Disposable {
    /**
     * Request code used only by startActivityWithCallback; onActivityResult ignores results with
     * other codes.
     */
    private static final int CALLBACK_REQUEST = 1;
    private GLSurfaceView view;
    GameRenderer renderer;
    private SensorManager sensors;
    /**
     * Holds only one pending callback: a second startActivityWithCallback before the first result
     * replaces it, and the replaced one is never called.
     */
    private CompletionCallback resultCallback;

    protected abstract void onSurfaceReady(GLSurfaceView view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that UiThread.post calls made by any later step have a handler to post to.
        UiThread.mainHandler = new Handler(Looper.getMainLooper());
        Services.Instance.setAssets(getAssets());
        // The one shared screen; SoundBank and the menus reach it through ShopScreen.instance.
        ShopScreen screen = new ShopScreen(this);
        ShopScreen.instance = screen;
        screen.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        screen.vibrationEnabled = GameSettings.Instance.vibrationEnabled();
        // For example, 480 px high at density 1.5 is exactly 320, so the layout is not narrow. At
        // 400 px it is about 267, which is narrow.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Short screens show three bigger stage buttons a page instead of four.
        screen.narrowLayout = metrics.heightPixels / metrics.density < 320f;

        // Window features must be requested before any content is set, and the subclass only sets
        // its layout later, in onSurfaceReady.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The dialog does not block. Setup goes on whether or not the user accepts, while Decline
        // or a cancel finishes the activity.
        if (!GameSettings.Instance.prefs.getBoolean("eula.accepted", false)) {
            new AlertDialog.Builder(this).setTitle("End User Licence Agreement").setMessage(EulaReader.readEula(this))
                    .setPositiveButton("Accept", new EulaAcceptListener(GameSettings.Instance.prefs, this))
                    .setNegativeButton("Decline", new FinishOnClickListener(this))
                    .setOnCancelListener(new FinishOnCancelListener(this)).show();
        }

        TextureBuilder textures = new TextureBuilder(this);
        textures.addParam(R.raw.ground_texture0).addParam(R.raw.controltower_texture0).addParam(R.raw.stuntplane_texture4)
                .addParam(R.raw.pilon_texture0).addParam(R.raw.og_play).addParam(R.raw.og_pause).addParam(R.raw.rudderbutton)
                .addParam(R.raw.ic_back).addParam(R.raw.ic_brush).addParam(R.raw.mi_arrowright).addParam(R.raw.mi_background)
                .addParam(R.raw.mi_background_gb).addParam(R.raw.mi_background_lb).addParam(R.raw.mi_check)
                .addParam(R.raw.mi_exit).addParam(R.raw.mi_levelmenu).addParam(R.raw.mi_mainmenu).addParam(R.raw.mi_nextlevel)
                .addParam(R.raw.mi_nextlevellocked).addParam(R.raw.mi_play).addParam(R.raw.mi_resume)
                .addParam(R.raw.mi_settings).addParam(R.raw.mi_shop).addParam(R.raw.mi_tryagain).addParam(R.raw.sliderback)
                .addParam(R.raw.audio4);

        view = new GLSurfaceView(this);
        // The client version must be chosen before setRenderer, which GLSurfaceView rejects
        // otherwise.
        view.setEGLContextClientVersion(2);
        renderer = new GameRenderer(this, InputDispatcher.Instance, textures);
        view.setRenderer(renderer);
        sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
        InputDispatcher.Instance.display = this;
        // By this point the view already has its renderer, so the subclass only has to place it in
        // a layout.
        onSurfaceReady(view);

        // The title menu over the fly-by scenery, laid out on the full-screen size until the surface
        // reports its own; the renderer applies it at its first frame.
        ViewportState.Instance.setSize(metrics.widthPixels, metrics.heightPixels);
        TitleMenuLauncher.launch(new StageCatalog());
        SoundBank.Instance.preloadSounds();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, whatever the dispatcher does with it.
        InputDispatcher.Instance.onTouch(event);
        return true;
    }

    /**
     * Back goes to the overlay, else to the scene; the activity finishes when neither handles it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        InputDispatcher dispatcher = InputDispatcher.Instance;
        boolean handled;
        // Both fields are read under the dispatcher's monitor, so overlay and scene form one
        // consistent pair for code that locks it too.
        synchronized (dispatcher) {
            Interactive scene = dispatcher.activeScene;
            // With an overlay open, its isPaused() decides. Without one, the scene's isBlocking()
            // decides. With no scene at all, Back is unhandled and the activity finishes.
            handled = dispatcher.activeOverlay != null ? dispatcher.activeOverlay.isPaused()
                    : scene != null && scene.isBlocking();
        }
        if (!handled) finish();
        // Back is reported as handled even on the path that calls finish.
        return true;
    }

    /**
     * Exit from the title menu.
     */
    @Override
    public void dispose() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        view.onResume();
        // Registered here and removed in onPause, so no tilt readings arrive while the activity is
        // in the background.
        sensors.registerListener(InputDispatcher.Instance, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onPause() {
        sensors.unregisterListener(InputDispatcher.Instance);
        // The scene pause is queued on the GL thread, where the renderer drives the scene, rather
        // than run on the UI thread.
        view.queueEvent(new ScenePauseTask());
        view.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ShopScreen.instance.releaseAudio();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void startActivityForResult(Intent intent, ActivityResultCallback onResult) {
        // The onResult argument is ignored; a plain start brings no result back.
        startActivity(intent);
    }

    @Override
    public void startActivityWithCallback(Intent intent, CompletionCallback callback) {
        resultCallback = callback;
        startActivityForResult(intent, CALLBACK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code fires the callback, including a cancel. The field is cleared before
        // onComplete runs, so a new callback registered from inside onComplete is kept.
        if (requestCode == CALLBACK_REQUEST && resultCallback != null) {
            CompletionCallback callback = resultCallback;
            resultCallback = null;
            callback.onComplete();
        }
    }

    /**
     * Pauses the running scene's clock on the GL thread when the activity goes to the background. A
     * running race with no overlay comes back under its pause menu, as its pause button shows it.
     */
    static final class ScenePauseTask implements Runnable {
        @Override
        public final void run() {
            Interactive scene = InputDispatcher.Instance.activeScene;
            if (scene != null) scene.onPause();
            // Scenes on another layer, or with an overlay already open, only get their clock
            // paused by the call above.
            if (scene instanceof RaceScene && ((RaceScene) scene).getLayer() == 0
                    && InputDispatcher.Instance.activeOverlay == null) {
                new PauseListener(((RaceScene) scene).hud).onTouch(null);
            }
        }
    }
}
