/*
 * Runs the game engine in Robolectric tests and checks penguin flings, balloon pops and spawns,
 * item effects, time-outs and bounces at the edges. Each test first calls start, which launches a
 * game in a mode, pauses the view's render thread and stores the activity, view, world and player
 * in fields that the played and touch helpers then read. Frames advance only when a test calls
 * world.update or a sprite's update, so positions and counts follow from the number of those
 * calls. Every launched game is collected so the after-hook can stop it.
 */
package jp.teldanor.android.balloonGame.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jp.teldanor.android.balloonGame.R;
import jp.teldanor.android.balloonGame.activity.GameHost;
import jp.teldanor.android.balloonGame.activity.MainActivity;
import jp.teldanor.android.balloonGame.data.StageData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine as a game screen builds it: the render thread is held paused, and each test steps the
 * world itself, one update a frame, on a 480 x 800 surface.
 */
@RunWith(RobolectricTestRunner.class)
public class GameWorldTest {

    /**
     * Every activity started in this test instance, including a second one when a test starts
     * twice, so stopGames can stop each one.
     */
    private final List<MainActivity> games = new ArrayList<>();
    private MainActivity activity;
    private GameView view;
    private GameWorld world;
    private Player player;

    @After
    public void stopGames() {
        games.forEach(GameHost::stop);
    }

    /** Starts a game in the mode and runs its first frame, which centres the penguin. */
    private void start(int mode) {
        activity = GameHost.startGame(mode);
        games.add(activity);
        view = (GameView) ((FrameLayout) activity.findViewById(R.id.gameview)).getChildAt(0);
        // Pausing before reading the world keeps the render thread from stepping frames, so only
        // the test's own update calls move sprites.
        view.pause();
        world = view.getGame();
        player = world.getPlayer();
        world.update();
    }

    /** Whether the game's sound player has played the sound at that index of RESOURCE_SOUND. */
    private boolean played(int sound) throws Exception {
        // Idling the main looper first runs its pending tasks before the shadow is asked.
        shadowOf(Looper.getMainLooper()).idle();
        // The pool is a private field of SoundPlayer, so reflection reads it to reach
        // Robolectric's shadow, which records the resource ids played.
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        SoundPool soundPool = (SoundPool) pool.get(view.getSoundPlayer());
        return shadowOf(soundPool).wasResourcePlayed(StageData.RESOURCE_SOUND[sound]);
    }

    /** Puts the sprite on the penguin and runs a frame. */
    private void touch(DelayedSprite item) {
        item.setPosition(player.getX(), player.getY());
        item.setActive(true);
        world.update();
        // Being inactive after the frame shows that the penguin took the sprite.
        assertFalse(item.isActive());
    }

    @Test
    public void flingMovesPenguinWhichBouncesAndSlows() throws Exception {
        start(2);
        // A fling counts only while the game runs; the render thread may run one frame meanwhile,
        // which the wait lets end.
        view.resume();
        view.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 100, 0),
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 100, 0), 0, 0);
        view.pause();
        Thread.sleep(20);
        int x = player.getX();
        world.update();
        // The fling spans 600 pixels leftwards, so one frame moves the penguin 600 / 15 = 40
        // pixels left.
        assertEquals(x - 600 / 15, player.getX());
        assertTrue(played(0));
        while (player.getX() > 0) {
            world.update();
        }
        // One frame after reaching the left edge the penguin must be back at a positive x, and
        // that position is kept for comparison.
        world.update();
        int firstStepBack = player.getX();
        assertTrue(firstStepBack > 0);
        for (int i = 0; i < 5; i++) {
            world.update();
        }
        x = player.getX();
        world.update();
        // After five more frames, a single step must be shorter than the position reached on the
        // first frame back, which shows the speed decaying.
        assertTrue(player.getX() - x < firstStepBack);
    }

    @Test
    public void touchedBalloonPopsAndCounts() throws Exception {
        start(1);
        Balloon balloon = world.getExtraBalloons()[0];
        balloon.setPosition(player.getX(), player.getY());
        balloon.setActive(true);
        world.update();
        assertEquals(1, view.getScore());
        assertTrue(played(1));
    }

    @Test
    public void balloonsAppearAtAnEdgeAwayFromPenguin() {
        start(1);
        int spawned = 0;
        // Each pass records the inactive balloons from both arrays, runs one frame, then checks
        // any of those that became active; the loop ends after ten such spawns.
        while (spawned < 10) {
            List<Balloon> waiting = new ArrayList<>();
            for (Balloon[] balloons : new Balloon[][] {world.getBalloons(), world.getExtraBalloons()}) {
                for (Balloon balloon : balloons) {
                    if (!balloon.isActive()) {
                        waiting.add(balloon);
                    }
                }
            }
            world.update();
            // A 30-pixel margin around the penguin's bounds, which a new balloon must not overlap.
            Rect near = new Rect(player.getX() - 30, player.getY() - 30,
                    player.getX() + player.getWidth() + 30, player.getY() + player.getHeight() + 30);
            for (Balloon balloon : waiting) {
                if (balloon.isActive()) {
                    spawned++;
                    int x = balloon.getX();
                    int y = balloon.getY();
                    int w = balloon.getWidth();
                    int h = balloon.getHeight();
                    // A spawn sits on the left edge, the top, the right edge at 480 minus its
                    // width, or the bottom at 800 minus its height and the 120-pixel band kept
                    // free below.
                    assertTrue(x == 0 || y == 0 || x == 480 - w || y == 800 - h - 120);
                    assertFalse(Rect.intersects(near, new Rect(x, y, x + w, y + h)));
                }
            }
        }
    }

    @Test
    public void itemsDoTheirEffects() {
        start(2);
        long left = activity.getRemainingTime();
        touch(world.getCoins()[0]);
        // Mode 2 is used here; the checks run in order on one player, so the bomb's mode 1
        // replaces the coin's -1.
        assertEquals(left - 15000, activity.getRemainingTime());
        assertTrue(activity.wowToastPending);
        assertEquals(-1, player.getMode());

        touch(world.getBomb());
        assertEquals(1, player.getMode());

        left = activity.getRemainingTime();
        touch(world.getBonus());
        assertEquals(left + 30000, activity.getRemainingTime());

        touch(world.getStar());
        assertEquals(1, world.getStarCount());
        assertTrue(activity.heartToastPending);
    }

    @Test
    public void itemsAppearInChallengeModeOnly() {
        start(1);
        // After subtractTime in mode 1, none of the four items appears over 300 frames, while in
        // mode 2 a single frame is enough for the bonus to show.
        activity.subtractTime();
        for (int i = 0; i < 300; i++) {
            world.update();
            assertFalse(world.getBonus().isActive() || world.getBomb().isActive()
                    || world.getStar().isActive() || world.getCoins()[0].isActive());
        }
        assertFalse(activity.watchToastPending);

        start(2);
        activity.subtractTime();
        world.update();
        assertTrue(world.getBonus().isActive());
        assertTrue(activity.watchToastPending);
    }

    @Test
    public void itemsAndSpeedModesLapseAfterTenSeconds() throws Exception {
        start(2);
        world.getBomb().launch();
        player.setFast();
        world.update();
        assertTrue(world.getBomb().isActive());
        assertEquals(-1, player.getMode());
        // Only one frame runs after a wait of just over ten seconds of wall time, so the bomb and
        // the fast mode lapse by elapsed time, not by frame count.
        Thread.sleep(10100);
        world.update();
        assertFalse(world.getBomb().isActive());
        assertEquals(0, player.getMode());
    }

    @Test
    public void spriteBouncesAtEdgesAndAboveBottomBand() {
        start(1);
        Balloon balloon = world.getBalloons()[0];
        int maxX = 480 - balloon.getWidth();
        // The lowest y leaves out the 120-pixel band at the bottom of the 800-pixel surface.
        int maxY = 800 - 120 - balloon.getHeight();
        balloon.setPosition(maxX - 2, maxY - 2);
        balloon.setSpeed(5, 5);
        balloon.setActive(true);
        // Starting 2 pixels short of both limits with speed 5, one update must leave the balloon 1
        // pixel short of each.
        balloon.update();
        assertEquals(maxX - 1, balloon.getX());
        assertEquals(maxY - 1, balloon.getY());
        balloon.setPosition(2, 2);
        // The earlier bounce reversed the speed, so from 2,2 the balloon stops at 0,0, and the
        // next update carries it 5 pixels back out.
        balloon.update();
        assertEquals(0, balloon.getX());
        assertEquals(0, balloon.getY());
        balloon.update();
        assertEquals(5, balloon.getX());
        assertEquals(5, balloon.getY());
    }
}
