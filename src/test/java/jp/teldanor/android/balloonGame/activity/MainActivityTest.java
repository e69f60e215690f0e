/*
 * Plays the game screen under Robolectric through GameHost, which starts it from the title in mode
 * 1 or 2 with a 480 x 800 surface. The countdown runs on a java.util.Timer that posts each tick to
 * the main looper, and the clock follows real time. Tests therefore wait with runUntil, which
 * idles the looper until a condition holds, and each game is stopped afterwards. The tests cover
 * the countdown, time-out, stage clear, pause by Back or by the lifecycle, saved state and the
 * clock's rules.
 */
package jp.teldanor.android.balloonGame.activity;

import static jp.teldanor.android.balloonGame.activity.GameHost.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import jp.teldanor.android.balloonGame.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity game;

    @After
    public void stopGame() {
        // Stops the clock, the countdown and the render thread, so none of them runs on into the
        // next test.
        GameHost.stop(game);
    }

    private AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed, so only one still showing is returned;
        // otherwise null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void countdownReachesGoThenThirtySecondsRun() throws Exception {
        game = GameHost.startGame(1);
        assertEquals("3", text(R.id.gameCountDownView));
        runUntil(() -> text(R.id.gameCountDownView).equals("Go!!"));
        // The 30 s clock starts at Go!!, so just after its first drop more than 29 s remain and
        // the time view still shows 30.
        runUntil(() -> game.getRemainingTime() < 30000);
        assertTrue(game.getRemainingTime() > 29000);
        assertEquals(game.getString(R.string.time_left, 30), text(R.id.timeView));
        assertEquals(game.getString(R.string.simple_game_status), text(R.id.gameStatusView));
        assertEquals(View.VISIBLE, game.countdownView.getVisibility());
        // The hide is posted 1 s after Go!!, so the view stays visible until idleFor moves the
        // looper clock by that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, game.countdownView.getVisibility());
    }

    @Test
    public void interruptedCountdownStartsAgain() throws Exception {
        game = GameHost.startGame(1);
        runUntil(() -> text(R.id.gameCountDownView).equals("2"));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // At 2, Back brings up the pause dialog; its negative button continues, and the countdown
        // starts over at 3 with the music back on.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("3", text(R.id.gameCountDownView));
        assertTrue(game.bgmPlayer.isPlaying());

        runUntil(() -> text(R.id.gameCountDownView).equals("2"));
        // A pause and resume with a state save also restarts the countdown from 3, and it still
        // goes on to Go!!.
        GameHost.controller().pause().saveInstanceState(new Bundle()).resume();
        assertEquals("3", text(R.id.gameCountDownView));
        runUntil(() -> text(R.id.gameCountDownView).equals("Go!!"));
    }

    @Test
    public void timeOutSendsScoreAndModeToResultAndFinishes() throws Exception {
        game = GameHost.startGame(1);
        runUntil(() -> !game.countingDown);
        // Each subtractTime takes 15000 ms off, floored at 1 ms, so two calls leave at most 1 ms
        // and the game soon times out.
        game.subtractTime();
        game.subtractTime();
        runUntil(game::isFinishing);
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(EndActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(game.gameView.getScore(), result.getIntExtra("oogohsa7Chag", -1));
        // The result intent carries the final score and mode 1; the default of -1 makes a missing
        // extra fail.
        assertEquals(1, result.getIntExtra("5iM8MD8vuLOW", -1));
    }

    @Test
    public void reachingTargetClearsStageGoRunsNextAndExitFinishes() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("dahGhu7iedo0", 12).commit();
        game = GameHost.startGame(2);
        runUntil(() -> text(R.id.gameStatusView).equals(game.getString(R.string.game_status, 1)));
        assertTrue(text(R.id.scoreView).contains(game.getString(R.string.best_score, 12)));

        // Three stars bring up the stage-clear dialog and stop the music.
        game.gameView.getGame().setStarCount(3);
        runUntil(() -> dialog() != null);
        AlertDialog clear = dialog();
        assertEquals(game.getString(R.string.stage_clear_title), shadowOf(clear).getTitle());
        assertFalse(clear.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());
        assertFalse(game.bgmPlayer.isPlaying());
        // The negative button becomes enabled only once idleFor has moved the looper clock by 500
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(clear.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());

        clear.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button runs the next stage: index 1, stars back to 0, a full clock and the
        // music on. The status shows stage 2 because it shows the index plus one.
        assertEquals(1, game.getStageIndex());
        assertEquals(0, game.gameView.getGame().getStarCount());
        assertTrue(game.getRemainingTime() > 29000);
        assertTrue(game.bgmPlayer.isPlaying());
        runUntil(() -> text(R.id.gameStatusView).equals(game.getString(R.string.game_status, 2)));

        game.gameView.getGame().setStarCount(3);
        runUntil(() -> dialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // On the second clear the positive button ends play and finishes the screen.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void pendingToastsShowOnNextTick() throws Exception {
        game = GameHost.startGame(2);
        // The flag is read on a tick, which shows the toast and clears the flag; the toast's view
        // is a TextView holding the message.
        game.watchToastPending = true;
        runUntil(() -> !game.watchToastPending);
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(game.getString(R.string.toast_getwatch), toast.getText().toString());
    }

    @Test
    public void backPausesContinueResumesQuitFinishes() throws Exception {
        game = GameHost.startGame(2);
        // Back shows the interrupt dialog and pauses both the view and the music; negative
        // continues and positive quits.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog pause = dialog();
        assertEquals(game.getString(R.string.game_interrupt_title), shadowOf(pause).getTitle());
        assertTrue(game.gameView.isPaused());
        assertFalse(game.bgmPlayer.isPlaying());

        pause.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.gameView.isPaused());
        assertTrue(game.bgmPlayer.isPlaying());
        assertFalse(game.isFinishing());

        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void savedGameComesBackWithScoreStageClockAndPauseState() throws Exception {
        game = GameHost.startGame(2);
        game.gameView.getGame().setBalloonCount(7);
        game.stageIndex = 2;
        game.subtractTime();
        GameHost.controller().pause().saveInstanceState(new Bundle());
        // These values are set after the save, so resume must put back score 7, stage index 2 and
        // the shortened clock from the saved state.
        game.gameView.getGame().setBalloonCount(0);
        game.stageIndex = 0;
        game.resetTime();

        // A game that was running when it was left runs again when it comes back.
        GameHost.controller().resume();
        assertEquals(7, game.gameView.getScore());
        assertEquals(2, game.getStageIndex());
        assertFalse(game.gameView.isPaused());
        assertTrue(game.bgmPlayer.isPlaying());
        // Index 2 shows as stage 3; at most 15000 ms remain because 15000 came off a clock of at
        // most 30000.
        runUntil(() -> text(R.id.gameStatusView).equals(game.getString(R.string.game_status, 3)));
        assertTrue(game.getRemainingTime() <= 15000);

        // One paused by Back comes back paused, until Continue.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A game paused by Back stays paused, with the music off, through a saved pause and
        // resume.
        GameHost.controller().pause().saveInstanceState(new Bundle()).resume();
        assertTrue(game.gameView.isPaused());
        assertFalse(game.bgmPlayer.isPlaying());
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.gameView.isPaused());
    }

    @Test
    public void pauseWithoutSaveResumesRunningGameOnlyAndChargesNoPausedTime() throws Exception {
        game = GameHost.startGame(2);
        runUntil(() -> game.getRemainingTime() < 30000);
        // After a pause without a save, the running game resumes, and 1.5 s spent paused costs
        // less than 1 s of clock.
        GameHost.controller().pause();
        long before = game.getRemainingTime();
        Thread.sleep(1500);
        GameHost.controller().resume();
        assertFalse(game.gameView.isPaused());
        runUntil(() -> game.getRemainingTime() < before);
        assertTrue(game.getRemainingTime() > before - 1000);

        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Without a save, a pause and resume keep a Back-paused game paused.
        GameHost.controller().pause().resume();
        assertTrue(game.gameView.isPaused());
    }

    @Test
    public void recreatedGameScreenGoesBackToTitle() {
        game = GameHost.startGame(2);
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class, game.getIntent())
                .create(new Bundle()).get();
        assertEquals(TitleActivity.class.getName(),
                shadowOf(recreated).getNextStartedActivity().getComponent().getClassName());
        assertTrue(recreated.isFinishing());
    }

    @Test
    public void eighthStageNeverClearsButTimesOut() throws Exception {
        game = GameHost.startGame(2);
        // Index 7 is the eighth stage, shown as 8; even 5 stars bring no clear dialog, and play
        // runs on until time is out.
        game.stageIndex = 7;
        game.gameView.getGame().setStarCount(5);
        runUntil(() -> text(R.id.gameStatusView).equals(game.getString(R.string.game_status, 8)));
        assertNull(dialog());
        assertFalse(game.gameView.isPaused());

        game.subtractTime();
        game.subtractTime();
        runUntil(game::isFinishing);
        assertEquals(EndActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subtractTimeFloorsAtOneMillisecond() {
        game = GameHost.startGame(2);
        long left = game.getRemainingTime();
        game.subtractTime();
        // Worked case: from 30000 the first call leaves 15000, the second would reach 0, and the
        // floor keeps 1.
        assertEquals(left - 15000, game.getRemainingTime());
        game.subtractTime();
        assertEquals(1, game.getRemainingTime());
    }

    @Test
    public void pausedTimeIsNotCharged() throws Exception {
        game = GameHost.startGame(2);
        runUntil(() -> game.getRemainingTime() < 30000);
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        long before = game.getRemainingTime();
        Thread.sleep(1500);
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        runUntil(() -> game.getRemainingTime() < before);
        // Paused by Back for 1.5 s and then continued, the clock still drops by less than 1 s, so
        // time spent in the dialog is not charged.
        assertTrue(game.getRemainingTime() > before - 1000);
    }
}
