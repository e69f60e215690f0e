/*
 * Runs one game session. onCreate builds the GameView and HUD views and prepares the stage music;
 * onResume starts the tick timer (in simple mode, with a countdown first) or restores a saved
 * bundle. Each updateGame tick turns wall-clock time into remaining time and refreshes the HUD. On
 * a stage clear it pauses everything behind a next-round dialog, and on game over it opens
 * EndActivity. pauseGameTimer and startGameTimer shift gameStartTime so that paused spans are not
 * counted.
 */
package jp.teldanor.android.balloonGame.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;

import jp.teldanor.android.balloonGame.R;
import jp.teldanor.android.balloonGame.data.StageData;
import jp.teldanor.android.balloonGame.engine.GameView;
import jp.teldanor.android.balloonGame.engine.GameWorld;

public class MainActivity extends BaseGameActivity {

	GameView gameView;
	
	private Timer countdownTimer;
    TextView countdownView;
	
	private Timer gameTimer;
	
    private TextView debugView;
    
    /**
     * Reference time for the next elapsed-time reading. updateGame moves it to now after each
     * ongoing tick, so remainingTimeMs shrinks by one tick's span at a time.
     */
    long gameStartTime;
    
    /**
     * Wall-clock time the timer was last paused, or 0 while it runs; 0 is the only not-paused
     * marker the timer methods test.
     */
    long pauseStartTime;
    
    private final synchronized void setRemainingTime(long value) {
    	remainingTimeMs = value;
    }
    
    /**
     * Milliseconds left in the stage; it can go negative before updateGame ends the game.
     */
    long remainingTimeMs;
    
    TextView timeView;
    
    TextView scoreView;
    
    Handler handler;
    
    private Bundle savedState;
    
    MediaPlayer bgmPlayer = null;			
    
    TextView gameStatusView;
    
    // トースト表示待ちのフラグ
    public boolean watchToastPending;
    /**
     * This flag, watchToastPending and wowToastPending are each shown and cleared by the next
     * updateGame tick that neither clears nor ends the stage; a stage clear drops them.
     */
    public boolean heartToastPending;
    
    // 現在のステージ
    int stageIndex = 0;
    
    // カウントダウン初期値設定
    int countdownValue = 3;
    
    /**
     * Reloaded in every onResume, and shown beside the score only in challenge mode and only when
     * non-zero.
     */
    int bestScore = 0;
    
    int gameMode = 1;
    
    // カウントダウン中は進行しない
    public boolean countingDown = false;
    
    public boolean wowToastPending;
    
    // Whether the game was already paused (by a dialog or the countdown) when onPause paused it.
    boolean pausedWhenLeft;
    
    
    /**
     * Builds a custom toast view: black text on white at alpha 0x77 (about 47% opaque), centred on
     * screen.
     */
    private void showToast(final int resourceId) {
    	Toast toast = new Toast(MainActivity.this);			
    	
    	TextView textView = new TextView(MainActivity.this);
    	textView.setBackgroundColor(Color.argb(0x77, 0xFF, 0xFF, 0xFF));
    	textView.setText(resourceId);
    	textView.setTextColor(Color.BLACK);
    	textView.setPadding(5, 5, 5, 5);
        
    	toast.setView(textView);
    	toast.setGravity(Gravity.CENTER, 0, 0);
    	toast.show();

    }
    
    /**
     * タイマーから定期的に呼ばれる、ゲーム状態の更新処理。
     */
    final void updateGame() {
    	// While counting down or paused, the tick does nothing, leaving gameStartTime and
    	// remainingTimeMs untouched.
    	if (!countingDown && !gameView.isPaused()) {
    		long now = System.currentTimeMillis();
    		long elapsed = now - gameStartTime;
    		// The time since the last ongoing tick is taken off the stored remainder; for example,
    		// 30000 ms left and a 51 ms gap leaves 29949.
    		long remaining = remainingTimeMs - elapsed;
    		setRemainingTime(remaining);
    		
    		GameWorld game = gameView.getGame();
    		int starCount = game != null ? game.getStarCount() : 0;
    		// Integer division truncates toward zero, so 1500 ms shows 2 and anything from -999 to
    		// 999 ms shows 1. remainingSec reaches 0 only once remaining is -1000 ms or lower.
    		int remainingSec = (int) (remaining / 1000L) + 1;
    		int targetIndex = stageIndex % StageData.TARGET.length;
    		
    		boolean stageClear;
    		boolean gameOver;
    		// Once the target is met, stageIndex 7 or a target of 0 does not clear, and the stage
    		// runs on until time ends it. For example, stageIndex 2 with 3 stars meets TARGET[2]
    		// and clears.
    		if (StageData.TARGET[targetIndex] <= starCount) {
    			// 最終ステージでは目標達成でもクリアにならない
    			if (8 != stageIndex + 1 && StageData.TARGET[targetIndex] != 0) {
    				stageClear = true;
    				gameOver = false;
    			} else {
    				stageClear = false;
    				gameOver = remainingSec <= 0;
    			}
    		} else if (remainingSec <= 0) {
    			stageClear = false;
    			gameOver = true;
    		} else {
    			stageClear = false;
    			gameOver = false;
    		}
    		
    		int score = gameView.getScore();
    		String scoreText = getString(R.string.game_score, score);
    		if (isChallengeMode() && bestScore != 0) {
    			scoreText = scoreText + " (" + getString(R.string.best_score, bestScore) + ")";
    		}
    		scoreView.setText(scoreText);
    		timeView.setText(getString(R.string.time_left, remainingSec));
    		if (isSimpleMode()) {
    			gameStatusView.setText(getString(R.string.simple_game_status));
    		} else {
    			gameStatusView.setText(getString(R.string.game_status, stageIndex + 1));
    		}
    		
    		// Stops the tick timer, the game and the music before either outcome, so no later
    		// ticks act while the dialog or EndActivity takes over.
    		if (gameOver || stageClear) {
    			pauseGameTimer();
    			gameView.pause();
    			bgmPlayer.pause();
    		}
    		
    		if (stageClear) {
    			gameView.getSoundPlayer().playClear();
    			
    			AlertDialog.Builder builder = new AlertDialog.Builder(this);
    			builder.setTitle(R.string.stage_clear_title);
    			builder.setMessage(R.string.stage_clear_message);
    			builder.setNegativeButton(
    				getString(R.string.stage_clear_go), new NextRoundClickListener(this));
    			builder.setPositiveButton(
    				getString(R.string.stage_clear_exit), new FinishClickListener(this));
    			builder.setCancelable(false);
    			AlertDialog dialog = builder.create();
    			dialog.show();
    			
    			// 誤操作を防ぐため、ボタンはしばらく押せなくする
    			Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    			Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
    			if (positiveButton != null) {
    				positiveButton.setEnabled(false);
    			}
    			if (negativeButton != null) {
    				negativeButton.setEnabled(false);
    			}
    			// After 500 ms, EnableButtonsRunnable receives both buttons, either of which may
    			// be null; this Handler is bound to the calling thread's looper.
    			new Handler().postDelayed(
    				new EnableButtonsRunnable(this).setButtons(positiveButton, negativeButton), 500L);
    			
    			watchToastPending = false;
    			heartToastPending = false;
    			wowToastPending = false;
    		} else if (gameOver) {
    			gameView.getSoundPlayer().playGameOver();
    			
    			// The extras use the same keys EndActivity reads for score and mode, and finish
    			// removes this game screen from the back stack.
    			Intent intent = new Intent(this, EndActivity.class);
    			intent.putExtra("oogohsa7Chag", score);
    			intent.putExtra("5iM8MD8vuLOW", gameMode);
    			startActivity(intent);
    			finish();
    		} else {
    			// Only ongoing ticks move the reference time, so the next tick subtracts just the
    			// time since this one.
    			gameStartTime = now;
    			if (watchToastPending) {
    				showToast(R.string.toast_getwatch);
    				watchToastPending = false;
    			}
    			if (heartToastPending) {
    				showToast(R.string.toast_hartget);
    				heartToastPending = false;
    			}
    			if (wowToastPending) {
    				showToast(R.string.toast_wow);
    				wowToastPending = false;
    			}
    		}
    	}
    }
    
    /**
     * Restarts the 3-count from scratch. It cancels any earlier countdown timer, pauses the game,
     * rewinds and starts the music, and sets countingDown so updateGame idles. A daemon timer runs
     * CountdownTimerTask after 500 ms and then every 1000 ms.
     */
    final void startCountdown() {	
    	// カウントダウンタイマーのキャンセル
        if (countdownTimer != null) {
        	countdownTimer.cancel();
        	countdownTimer = null;
        }
        
        // ゲームの停止
        gameView.pause();
        
        bgmPlayer.seekTo(0);
        bgmPlayer.start();
        
        // カウントダウン初期値設定
        countdownValue = 3;
        countdownView.setText(String.valueOf(countdownValue));
        countdownView.setVisibility(View.VISIBLE);
        
        countingDown = true;
        
        // カウントダウンタイマーの生成と動作開始
        countdownTimer = new Timer(true);
        Handler handler = new Handler();
        countdownTimer.schedule(
        	new CountdownTimerTask(MainActivity.this, handler), 500, 1000);
        }


    	
    
	/**
	 * BGMを用意する。再生はしない。
	 */
	final void startBgm() {
		// 何か鳴ってたら停止
		if (bgmPlayer != null) {
	        bgmPlayer.stop();
	        bgmPlayer.release();
	        bgmPlayer = null;
		}
		// ステージに応じたBGMを選択
		int bgmIndex = stageIndex % StageData.RESOURCE_BGM.length;
		
		// Simple mode uses its own track. Otherwise stageIndex wraps over the eight BGM entries,
		// so stageIndex 9 plays the second.
		if (isSimpleMode()) {
			bgmPlayer = MediaPlayer.create(MainActivity.this, R.raw.bgm_simple_game);
		} else {
			bgmPlayer = MediaPlayer.create(MainActivity.this, StageData.RESOURCE_BGM[bgmIndex]);
		}
		bgmPlayer.setLooping(true);
		bgmPlayer.setVolume(1.0f, 1.0f);
	}
	
	/**
	 * Replaces any running tick timer and moves gameStartTime forward by any recorded pause. For
	 * example, a last tick at 11990, a pause at 12000 and a resume at 15000 give 14990, so the
	 * first new tick counts only 10 ms. GameTimerTask then runs at a fixed 51 ms rate with no
	 * initial delay.
	 */
	final void startGameTimer() {
		// タイマー終了指示
		if (gameTimer != null) {
			gameTimer.cancel();
			gameTimer = null;
		}
		
		// タイマー予約リセット用
		gameTimer = new Timer();
		
		// 停止していた時間の分だけ開始時間をずらす
		if (pauseStartTime != 0) {
			gameStartTime += (System.currentTimeMillis() - pauseStartTime);
		}
		pauseStartTime = 0;
		
		// タイマースケジューラ設定
		gameTimer.scheduleAtFixedRate(
		    	new GameTimerTask(this), 0, 51);
	}
	
	/**
	 * Cancels the tick timer and opens a pause span. If a span was already open, its length so far
	 * is first folded into gameStartTime, so back-to-back calls (a stage clear, then onPause)
	 * still exclude the whole paused time.
	 */
	final void pauseGameTimer() {
		// タイマー終了指示
		if (gameTimer != null) {
			gameTimer.cancel();
			gameTimer = null;
		}

		// ゲームストップ開始時
		if (pauseStartTime != 0) {
			gameStartTime += (System.currentTimeMillis() - pauseStartTime);
		}
		pauseStartTime = System.currentTimeMillis();
	}

	
	public final synchronized void addTime() {
		long newValue = remainingTimeMs + 30000L;
		setRemainingTime(newValue);
	}
	
	/**
	 * A negative result becomes 1 ms: 10000 ms left gives 1, while exactly 15000 gives 0.
	 */
	public final synchronized void subtractTime() {
		long newValue = remainingTimeMs - 15000L;
		if (newValue < 0) {
			newValue = 1;
		}
		setRemainingTime(newValue);
	}
	
	
	public final synchronized void resetTime() {
		gameStartTime = System.currentTimeMillis();
		setRemainingTime(30000L);
    }
	
    public final long getRemainingTime() {
    	return remainingTimeMs;
    }
    
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
    	
    	// Only a BACK press is intercepted. It cancels any countdown, pauses the timer, game and
    	// music, and shows a non-cancelable quit-or-continue dialog. Returning true consumes the
    	// press; other keys go to super.
    	if (event.getAction() == KeyEvent.ACTION_DOWN) {
    		switch (event.getKeyCode()) {
    			case KeyEvent.KEYCODE_BACK:

    				if (countdownTimer != null) {
    	    			countdownTimer.cancel();
    	    			countdownTimer = null;
    				}
    				// タイマー停止
    				pauseGameTimer();
    				
    				gameView.pause();
    				bgmPlayer.pause();
    				
    				AlertDialog.Builder builder = new AlertDialog.Builder(this);
    				
    				builder.setTitle(getString(R.string.game_interrupt_title));
    				builder.setMessage(getString(R.string.game_interrupt_message));
    				builder.setPositiveButton(
    					getString(R.string.game_interrupt_quit), new QuitClickListener(this));
    				builder.setNegativeButton(
    					getString(R.string.game_interrupt_continue), new ResumeClickListener(this));
    				
    				builder.setCancelable(false);
    				builder.create().show();
    				
    				return true;
    		}
    	}
    	
    	return super.dispatchKeyEvent(event);
    }
    
    final public int getStageIndex() {
    	return stageIndex;
    }
    
    
    
    final public boolean isSimpleMode() {
    	return gameMode == 1;
    }
    
	@Override
	public final void finish() {
		// 今は空。
		super.finish();
	}
    

	public final boolean isChallengeMode() {
		return gameMode == 2;
	}
    
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A non-null bundle means the system recreated this activity. It opens the title screen
		// and finishes, but finish does not return, so the bundle is kept and the rest of onCreate
		// still runs.
		if (savedInstanceState != null) {
			// アクティビティの復旧を検出した場合はすぐに終了させる。
			Intent intent = new Intent(this, TitleActivity.class);
			startActivity(intent);
			finish();
			savedState = savedInstanceState;
		} else {
			
			gameStartTime = System.currentTimeMillis();
				
			// ゲーム停止リソースの値リセット
			pauseStartTime = 0;
			resetTime();
		}
		
		// ゲームのモードを取得
		gameMode = getIntent().getIntExtra("5iM8MD8vuLOW", 1);
		if (isSimpleMode()) {
			// カウントダウンをすぐ開始させるためのフラグ
			countingDown = true;
		}
		
		gameView = new GameView(this);		
		setContentView(R.layout.activity_main);
		FrameLayout preview = findViewById(R.id.gameview);
		preview.addView(gameView);
		preview.setBackgroundResource(R.drawable.backtile);
		
		timeView = findViewById(R.id.timeView);
        timeView.setTextColor(0xffeeeeee);
        timeView.setShadowLayer(1, 2, 2, 0xff333333);
		
        countdownView = findViewById(R.id.gameCountDownView);
        countdownView.setTextColor(0xffaaaaee);
        countdownView.setShadowLayer(1, 2, 2, 0xff333333);
        countdownView.setVisibility(View.GONE);
        
		scoreView = findViewById(R.id.scoreView);
        scoreView.setTextColor(0xffeeeeee);
        scoreView.setShadowLayer(1, 2, 2, 0xff333333);
        
		debugView = findViewById(R.id.debugView);
		debugView.setVisibility(View.GONE);
        
        gameStatusView = findViewById(R.id.gameStatusView);
        gameStatusView.setTextColor(0xffeeeeee);
        gameStatusView.setShadowLayer(1, 2, 2, 0xff333333);
        
		handler = new Handler();
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// スクリーンのスリープを抑制
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// BGMの準備
		startBgm();
		
		setupCommonViews();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected final void onDestroy() {
		super.onDestroy();

		if (bgmPlayer != null) {
	        bgmPlayer.stop();
	        bgmPlayer.release();
	        bgmPlayer = null;
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	
    @Override
	protected final void onPause()
    {
    	
	       super.onPause();
	           
	   	if (countdownTimer != null) {
	   		countdownTimer.cancel();
	   		countdownTimer = null;
	   	}

	   	// Read before gameView.pause() below, so it captures whether the game was already paused
	   	// before leaving.
	   	pausedWhenLeft = gameView.isPaused();
	   	pauseGameTimer();
	   	gameView.pause();
	       bgmPlayer.pause();
	       System.gc();
    }
    
	@Override
	protected final void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}
	
    @Override
	protected final void onResume()
    {
    	super.onResume();

    	// 保存された状態の復元
    	if (savedState != null) {
    		int score = savedState.getInt("ja1Roopuphup");
    		long remaining = savedState.getLong("xeejie3Aqu2F");
    		gameStartTime = savedState.getLong("Aeshahdabee5");
    		pauseStartTime = savedState.getLong("lohSh0Gexuif");
    		boolean paused = savedState.getBoolean("Sohgh2Af6pie");
    		stageIndex = savedState.getInt("Aepah5Un1Xoo");
    		int starCount = savedState.getInt("Shaiz7ietaeh");
    		gameMode =  savedState.getInt("X2hWYEa3ZAwJ");
    		countingDown = savedState.getBoolean("e7A6P384bkw7");
    		
    		gameView.setScore(score);
    		
			gameView.getGame().setStarCount(starCount);

			setRemainingTime(remaining);
    		        
			// 背景画像をセット
			gameView.loadBackground(stageIndex);

			// A saved countdown restarts only in simple mode. With no countdown, the saved paused
			// flag decides between staying paused and resuming.
			if (countingDown) {					
				// カウントダウン中の場合は再起動
				if (isSimpleMode()) {
					startCountdown();
				}
			} else {
				if (paused) {
					pauseGameTimer();
					gameView.pause();
					bgmPlayer.pause();
					
				} else {
					// ゲームの再開
					gameView.resume();
					bgmPlayer.start();
					startGameTimer();
				}
			}
			
			// システムが回復した場合は状態をクリア
	    	savedState = null;		
	    	
    	} else {

    		// The tick timer starts first; updateGame idles while countingDown is set, so ticks do
    		// nothing until it is cleared.
    		if (isSimpleMode()) {
    			// タイマーを先にスタート
    			startGameTimer();
    			// カウントダウンを開始、この中でもBGMがスタートする
        		startCountdown();			
    		} else {
    			// BGMをスタートさせる。
    			bgmPlayer.start();
    			// A game that was already paused when the activity left, for example under the
    			// back dialog, stays paused while the music and timer restart.
    			if (!pausedWhenLeft) {
    				gameView.resume();
    			}
    			startGameTimer();
    		}
    	}    	   	
    	
		// ハイスコアの取得
		bestScore = GameWorld.loadHighScore(this);
    }
    
    @Override
	protected final void onSaveInstanceState(Bundle outState) {
    	
    	super.onSaveInstanceState(outState);
    	
    	// タイマーを終了する。
    	pauseGameTimer();
		
    	int score = gameView.getScore();
		int starCount = gameView.getGame().getStarCount();
    	
    	outState.putInt("ja1Roopuphup", score);
    	outState.putLong("xeejie3Aqu2F", remainingTimeMs);
    	outState.putLong("Aeshahdabee5", gameStartTime);
    	outState.putLong("lohSh0Gexuif", pauseStartTime);
    	outState.putBoolean("Sohgh2Af6pie", pausedWhenLeft);
    	outState.putInt("Aepah5Un1Xoo", stageIndex);
    	outState.putInt("Shaiz7ietaeh", starCount);
    	outState.putInt("X2hWYEa3ZAwJ", gameMode);
    	outState.putBoolean("e7A6P384bkw7", countingDown);
    	
    	
    	// アクティビティが再開されるときに使用します。
    	savedState = outState; 	
    }
    
	@Override
	protected final void onUserLeaveHint() {
		super.onUserLeaveHint();
	}



}
