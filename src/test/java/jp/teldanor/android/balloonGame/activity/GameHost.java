package jp.teldanor.android.balloonGame.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.function.BooleanSupplier;

import jp.teldanor.android.balloonGame.R;
import jp.teldanor.android.balloonGame.engine.GameView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Starts a game from the title screen (past its what's-new dialog) under Robolectric and does the host's part: media for
 * ShadowMediaPlayer and the surface callbacks through the fake holder (480 x 800).
 */
public final class GameHost {

    private static ActivityController<MainActivity> controller;

    /** Clicks the title's start button for the mode and starts the game screen it asks for. */
    public static MainActivity startGame(int mode) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        title.findViewById(mode == 1 ? R.id.startSimpleButton : R.id.startButton).performClick();
        Intent intent = shadowOf(title).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity game = controller.get();
        // A device's surface has its size before the first frame: no frame runs until it is set.
        boolean paused = game.gameView.isPaused();
        game.gameView.pause();
        for (SurfaceHolder.Callback callback : holder(game.gameView).getCallbacks()) {
            callback.surfaceCreated(holder(game.gameView));
            callback.surfaceChanged(holder(game.gameView), PixelFormat.RGBA_8888, 480, 800);
        }
        if (!paused) {
            game.gameView.resume();
        }
        return game;
    }

    /** The lifecycle of the game screen that startGame started last. */
    public static ActivityController<MainActivity> controller() {
        return controller;
    }

    /** Stops what the game left running: its clock, countdown and render thread. */
    public static void stop(MainActivity game) {
        game.pauseGameTimer();
        game.onPause();
        for (SurfaceHolder.Callback callback : holder(game.gameView).getCallbacks()) {
            callback.surfaceDestroyed(holder(game.gameView));
        }
    }

    /** Runs the main looper, as real time passes, until the condition holds (at most 10 s). */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not reached in 10 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static ShadowSurfaceView.FakeSurfaceHolder holder(GameView view) {
        return shadowOf(view).getFakeSurfaceHolder();
    }
}
