/*
 * Shows the result screen after a game. onCreate reads the score and game mode passed by the game
 * screen and compares the score with the stored high score, saving it when beaten. That outcome
 * picks the title image and the result music. The retry, title and share buttons get listeners
 * that read this activity's package-private score, gameMode and resultMusic fields.
 */
package jp.teldanor.android.balloonGame.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import jp.teldanor.android.balloonGame.R;
import jp.teldanor.android.balloonGame.engine.GameWorld;

public class EndActivity extends BaseGameActivity {

	
    private boolean isNewHiScore = false;
	
	/**
	 * Package-private so the button listeners can stop it before leaving; onDestroy releases it
	 * and sets it to null.
	 */
	MediaPlayer resultMusic = null;
	
	private Button    retryButton;
	private Button    goTitleButton;
	private Button    tweetButton;
    private TextView  gameOverScoreView;
    private ImageView  endTitleView;
    
    // ゲームのスコア
    int score;
    // ゲームモード
    int gameMode;

	@Override
	public final void finish() {
		// 今は空。
		super.finish();
	}
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// prepare resource
		// 前ゲームでの得点を取得
		Intent intent = this.getIntent();
		// Both extra keys match the ones MainActivity writes. A missing score reads as 0 and a
		// missing mode as 1, which is simple mode.
		score = intent.getIntExtra("oogohsa7Chag", 0);
		// ゲームのモードを取得
		gameMode = intent.getIntExtra("5iM8MD8vuLOW", 1);
		
		//　保存されている得点をロードする
		int hiScore = GameWorld.loadHighScore(this);
		
		// Only a strictly higher score counts, so tying the stored best (120 against 120) leaves
		// isNewHiScore false and writes nothing.
		if (hiScore < score) {
			isNewHiScore = true;
			// bestScore更新
			hiScore = score;
			
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = preferences.edit();
			// TitleActivity's high-score reset menu entry removes this same key. commit writes
			// synchronously, before the screen is built.
			editor.putInt("dahGhu7iedo0", hiScore);
			editor.commit();
		} else {
			isNewHiScore = false;
		}
		
		// get string from resource with injection
		String strMessage = getString(R.string.game_over_message, score);
		
		// set content view
		setContentView(R.layout.activity_end);
		
		// ImageView endTitleView
		endTitleView = findViewById(R.id.endTitleView);
		endTitleView.setImageResource(
				isNewHiScore ? R.drawable.hi_score : R.drawable.game_over);
		
		// TextView gameOverScoreView
		gameOverScoreView = findViewById(R.id.gameOverScoreView);
		gameOverScoreView.setText(strMessage);
		
		
	    retryButton = findViewById(R.id.retryButton);
	    retryButton.setText(getString(R.string.game_over_tryagain));
	    retryButton.setOnClickListener(new RetryClickListener(this) );			

		
	    goTitleButton = findViewById(R.id.goTitleButton);
	    goTitleButton.setText(getString(R.string.game_over_end));
	    goTitleButton.setOnClickListener(new GoTitleClickListener(this) );
	    
	    tweetButton = findViewById(R.id.tweetButton);
	    tweetButton.setText(getString(R.string.game_over_tweet));
	    tweetButton.setOnClickListener(new TweetClickListener(this) );
	    
		// resource
		resultMusic = MediaPlayer.create(EndActivity.this, isNewHiScore ? R.raw.hiscore_clear : R.raw.gameover_nohohon);
		resultMusic.setLooping(false);
		resultMusic.setVolume(1.0f, 1.0f);
		resultMusic.start();
		
	    setupCommonViews();
	}

	
	@Override
	protected final void onDestroy() {
		super.onDestroy();
		// Guarded because the listeners only stop the player; releasing it here frees it however
		// the activity closes.
		if (resultMusic != null) {
			
	        resultMusic.stop();
	        resultMusic.release();
	        resultMusic = null;
		}
	}
}
