/*
 * Drives the result screen under Robolectric. Each test stores a best score of 10, then starts
 * EndActivity with a score and a mode the way a game over does. It then clicks the buttons and
 * checks the title image, the stored score, the result music and the intents the screen starts.
 */
package jp.teldanor.android.balloonGame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import jp.teldanor.android.balloonGame.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EndActivityTest {

    private SharedPreferences preferences;

    @Before
    public void storeHighScore() {
        // Gives every media source a 1000 ms duration, so ShadowMediaPlayer accepts the sources
        // the screen plays and resultMusic can run.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes at once, so the value is in place before any screen reads it.
        preferences.edit().putInt("dahGhu7iedo0", 10).commit();
    }

    /** Starts the result screen with the extras that a game over sends. */
    private static EndActivity gameOver(int score, int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EndActivity.class)
                .putExtra("oogohsa7Chag", score).putExtra("5iM8MD8vuLOW", mode);
        return Robolectric.buildActivity(EndActivity.class, intent).setup().get();
    }

    private static int image(EndActivity end) {
        ImageView view = end.findViewById(R.id.endTitleView);
        // getCreatedFromResId returns the resource id the drawable was loaded from, so images are
        // compared as ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void higherScoreIsStoredAsHighScoreEqualIsNot() {
        // A score equal to the stored 10 is not a new best: the game-over image shows, with the
        // message formatted with 10.
        EndActivity equal = gameOver(10, 2);
        assertEquals(R.drawable.game_over, image(equal));
        assertEquals(equal.getString(R.string.game_over_message, 10),
                ((TextView) equal.findViewById(R.id.gameOverScoreView)).getText().toString());

        // 11 beats 10, so the hi-score image shows, 11 replaces the stored value and the result
        // music plays.
        EndActivity higher = gameOver(11, 2);
        assertEquals(R.drawable.hi_score, image(higher));
        assertEquals(11, preferences.getInt("dahGhu7iedo0", 0));
        assertTrue(higher.resultMusic.isPlaying());
    }

    @Test
    public void retryStartsSameModeAndTitleButtonFinishes() {
        EndActivity end = gameOver(3, 2);
        end.findViewById(R.id.retryButton).performClick();
        Intent retry = shadowOf(end).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), retry.getComponent().getClassName());
        // Retry passes mode 2 on to the new game's intent; the result screen finishes and its
        // music stops.
        assertEquals(2, retry.getIntExtra("5iM8MD8vuLOW", 0));
        assertTrue(end.isFinishing());
        assertFalse(end.resultMusic.isPlaying());

        EndActivity toTitle = gameOver(3, 1);
        toTitle.findViewById(R.id.goTitleButton).performClick();
        // The title button starts nothing; finishing the screen is its whole effect.
        assertNull(shadowOf(toTitle).getNextStartedActivity());
        assertTrue(toTitle.isFinishing());
        assertFalse(toTitle.resultMusic.isPlaying());
    }

    @Test
    public void shareSendsGameScoreInSimpleModeAndHighScoreInChallenge() {
        EndActivity simple = gameOver(4, 1);
        simple.findViewById(R.id.tweetButton).performClick();
        Intent sent = shadowOf(simple).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(simple.getString(R.string.send_message_simple, 4), sent.getStringExtra(Intent.EXTRA_TEXT));

        EndActivity challenge = gameOver(4, 2);
        challenge.findViewById(R.id.tweetButton).performClick();
        sent = shadowOf(challenge).getNextStartedActivity();
        // With 4 below the stored 10, challenge mode shares the best score, 10, while simple mode
        // shared the game's own 4.
        assertEquals(challenge.getString(R.string.send_message, 10), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithNoAppTakingItShowsToast() {
        // checkActivities(true) makes startActivity throw when no activity matches, and none takes
        // ACTION_SEND here, so the screen's error toast path runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        EndActivity end = gameOver(4, 1);
        end.findViewById(R.id.tweetButton).performClick();
        assertEquals(end.getString(R.string.game_over_tweet_err), ShadowToast.getTextOfLatestToast());
    }
}
