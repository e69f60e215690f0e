/*
 * Draws and drives the balloon game on a SurfaceView. surfaceCreated decodes the bitmaps, builds
 * the GameWorld, and starts a render thread running run(), which repeatedly draws a frame and then
 * updates the world. Fling gestures reach onFling through the GestureDetector and set the player
 * speed. The paused and running flags are volatile because the UI thread writes them while the
 * render thread reads them. surfaceDestroyed stops the loop and waits for the thread before
 * recycling bitmaps and releasing sound.
 */
package jp.teldanor.android.balloonGame.engine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Shader.TileMode;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnTouchListener;

import jp.teldanor.android.balloonGame.R;
import jp.teldanor.android.balloonGame.activity.MainActivity;
import jp.teldanor.android.balloonGame.data.StageData;

/**
 * ゲームビュークラス
 * @extends SurfaceView
 */
public final class GameView extends SurfaceView implements OnGestureListener, SurfaceHolder.Callback, OnTouchListener, Runnable {
	private Bitmap background;
	private Bitmap penguin, penguinSlow, penguinFast, heart, heartMini, heartMiniGray;
	private Bitmap redBalloon, blueBalloon;
	private Bitmap enemy, candy, watch;
	private GameWorld game;
	private Paint tilePaint;
	private Paint timerPaint;
	private Paint borderPaint;
	private Rect clipRect;

	/** フリング量をプレイヤー速度に変換した値 */
	private int flingX = 10, flingY = 10;

	/**
	 * A new thread is created and started in each surfaceCreated, and surfaceDestroyed waits for
	 * it to end.
	 */
	private Thread renderThread;
	private volatile boolean paused = false;
	private MainActivity activity;
	private SurfaceHolder holder;
	private SoundPlayer soundPlayer;
	private volatile boolean running;
	private GestureDetector gestureDetector;
	
	/** コンストラクタ 
	 * @see SurfaceView#SurfaceView*/
	public GameView(Context context) {
		super(context);

		// The context must be a MainActivity, which supplies the remaining time, stage index and
		// mode; any other context fails this cast.
		activity = (MainActivity)context;

		holder = getHolder();
		holder.addCallback(this);

		setOnTouchListener(this);
		if(gestureDetector == null) gestureDetector = new GestureDetector(context, this);

		setClickable(true);
	}

	/**
	 * Paints one frame back to front: tiled background, bottom strip, timer bar, challenge hearts,
	 * balloons, player, enemies, candy, watch and heart, so later items cover earlier ones.
	 */
	private final void drawFrame() {
		int w, h;

		w = game.getWidth();
		h = game.getHeight();

		long time = activity.getRemainingTime();
        // Bar width scales remaining time against a 30000 ms full bar; for example, 15000 ms on a
        // 600-pixel-wide world gives 300 pixels.
        int width = (int)(((double)time / 30000) * w);
        
        long seconds = time / 1000;
        String barColor;
        // Over 30 seconds the bar is clamped to full width; below that the colour steps at 20 and
        // 10 seconds.
        if(seconds > 30){
        	barColor = "#00CC00";
        	width = w;
        }else if(seconds < 10){
        	barColor = "#CC0000";
        }else if(seconds < 20){
        	barColor = "#FFFF66";
        }else{
        	barColor = "#4488FF";
        }
        
		timerPaint.setColor(Color.parseColor(barColor));
		// lockCanvas can return null when the surface is not ready, and then the frame is skipped;
		// unlockCanvasAndPost sits in finally so the lock is released even if a draw throws.
		Canvas canvas = holder.lockCanvas();
		if(canvas != null) {
			try {
				// draw the background
				canvas.drawPaint(tilePaint);
				// draw the bottom area
				canvas.drawRect(clipRect, borderPaint);
				
				// draw the timer
		        timerPaint.setStyle(Style.FILL_AND_STROKE);
		        canvas.drawRect(0, 0, width, 40, timerPaint);
		        
		        // The fill colour is overwritten with black for the outline; the setColor above
		        // sets it again on the next frame.
		        timerPaint.setColor(Color.BLACK);
		        timerPaint.setStyle(Style.STROKE);
		        canvas.drawRect(0, 0, width, 40, timerPaint);
		        
		        if(activity.isChallengeMode()){
		        	int stage = activity.getStageIndex();
		        	int maxStage = StageData.TARGET.length;
			        // No heart row is drawn for stage index 7.
			        if(8 != stage+1){
				        int space = heartMini.getWidth();
				        int miniHeight = heartMini.getHeight();
				        int starCount = game.getStarCount();
				        // The index wraps so a stage beyond the table reuses an entry, e.g. index
				        // 10 with 8 entries reads entry 2.
				        stage = stage % maxStage;
				        int starSpace = StageData.TARGET[stage];
				        // Centres the row of target hearts: with w 480, heart width 32 and a
				        // target of 5, the row starts at 240 - 80 = 160, just above the bottom
				        // strip at h - 120.
				        int starWidth = w / 2 - ((space * starSpace)/2);
				        for(int i = 0; i < starCount; i++)
				        	canvas.drawBitmap(heartMini, (space*i) + starWidth, h - 120 - miniHeight, null);
				        // Grey slots continue from the collected count up to the target; if the
				        // count already meets the target none are drawn.
				        while(starCount < starSpace){
				        	canvas.drawBitmap(heartMiniGray, (space*starCount) + starWidth, h - 120 - miniHeight, null);
				        	starCount++;
				        }
			        }
		        }
				
				// draw the balloons
				for(Balloon balloon : game.getBalloons()){
		        	if(balloon.isActive()){
		        		canvas.drawBitmap(redBalloon, balloon.getX(), balloon.getY(), null);
		        	}
				}
				for(Balloon balloon : game.getExtraBalloons()){
		        	if(balloon.isActive()){
		        		canvas.drawBitmap(blueBalloon, balloon.getX(), balloon.getY(), null);
		        	}
				}

				// draw the player
				Player player = game.getPlayer();
				// Modes -1 and 1 pick the slow and fast sprites; 0 and any other value use the
				// normal one.
				switch(player.getMode()){
				case -1:
					canvas.drawBitmap(penguinSlow, player.getX(), player.getY(), null);
					break;
				case 0:
					canvas.drawBitmap(penguin, player.getX(), player.getY(), null);
					break;
				case 1:
					canvas.drawBitmap(penguinFast, player.getX(), player.getY(), null);
					break;
				default:
					canvas.drawBitmap(penguin, player.getX(), player.getY(), null);
					break;
				}
				
				// draw the enemy
				for(Coin coin : game.getCoins()){
					if(coin.isActive()){
						canvas.drawBitmap(enemy, coin.getX(), coin.getY(), null);
		        	}
				}
				
				// draw the candy
				Bomb bomb = game.getBomb();
				if(bomb.isActive()){
					canvas.drawBitmap(candy, bomb.getX(), bomb.getY(), null);
	        	}
				
				// draw the watch
				TimerItem bonus = game.getBonus();
				if(bonus.isActive()){
					canvas.drawBitmap(watch, bonus.getX(), bonus.getY(), null);
	        	}
				
				// draw the heart
				Star star = game.getStar();
				if(star.isActive()){
					canvas.drawBitmap(heart, star.getX(), star.getY(), null);
	        	}
			} finally {
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}

    /** @see GameWorld#getBalloonCount */
    public final int getScore(){
    	// Returns 0 before surfaceCreated has built the world.
    	return (game == null)? 0 : game.getBalloonCount();
    }
    /**
     * 背景ビットマップデータの再読み込み
     * @param stage
     */
    public final void loadBackground(int stage){
    	Resources res = getResources();
    	// Wraps the stage onto the available backgrounds, e.g. stage 4 with 3 backgrounds uses
    	// index 1.
    	stage = stage % StageData.RESOURCE_BACKGROUND.length;
		background = BitmapFactory.decodeResource(res, StageData.RESOURCE_BACKGROUND[stage]);
	    // The paint is created once and only its shader is replaced, so the next frame fills with
	    // the newest background.
	    if(tilePaint == null) tilePaint = new Paint();
		tilePaint.setShader(new BitmapShader(background, TileMode.REPEAT, TileMode.REPEAT));
	}
    /**
     * ゲームを一時停止
     */
    public final void pause(){
    	// The render thread reads this flag and stops updating and drawing while it is set.
    	paused = true;
    }
    /**
     * スコア（割った風船の数）を設定
     */
    public final void setScore(int score){
    	game.setBalloonCount(score);
    }
    /**
     * ゲームの再開
     */
    public final void resume(){
    	paused = false;
    }
    /**
     * ゲームの再スタート
     */
    public final void restart(int stage){
    	paused = false;
		// Before the surface has built the world, restart only unpauses.
		if(game != null){
			// The clock is reset only when less than 30 seconds remain, so a larger remaining time
			// carries over.
			if(activity.getRemainingTime() < 30000){
				activity.resetTime();
			}
			loadBackground(stage);
			game.setStarCount(0);
			// The player returns to the origin with speed 5,5 and its speed reset; balloons are
			// re-placed and every other item returns to the origin with zero speed.
			game.getPlayer().configure(0, 0, penguin.getWidth(), penguin.getHeight(), 5, 5, false);
			game.getPlayer().resetSpeed();
			game.placeBalloons(game.getBalloons());
			game.placeBalloons(game.getExtraBalloons());
			for(Coin coin : game.getCoins()){
				coin.configure(0, 0, coin.getWidth(), coin.getHeight(), 0, 0, false);
			}
			game.getBomb().configure(0, 0, candy.getWidth(), candy.getHeight(), 0, 0, false);
			game.getBonus().configure(0, 0, watch.getWidth(), watch.getHeight(), 0, 0, false);
			game.getStar().configure(0, 0, heart.getWidth(), heart.getHeight(), 0, 0, false);
	    }
	}
	/** @return boolean 一時停止中か？ */
    public final boolean isPaused() { return paused; }
	/** @return GameWorld ゲーム状態 */
	public final GameWorld getGame() { return game;	}
	/** @return SoundPlayer サウンド再生機 */
    public final SoundPlayer getSoundPlayer() { return soundPlayer; }

    /** @see OnGestureListener#onDown */
	public final boolean onDown(MotionEvent e) { return false;	}

	/**
	 * 指が画面を引っ張った，投げ飛ばした直後の処理
	 * 画面をスクロール・スライドした量をプレイヤーの移動量に変換
	 * 一時停止中は反映させない
	 * 
	 * @see OnGestureListener#onFling
	 * @param e1 指が最初に触れた Event
	 * @param e2 指が最後に触れた Event
	 * @param velocityX 
	 * @param velocityY
	 * @return true
	 */
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// While paused, a fling is consumed but changes nothing.
		if(!paused) {
			// ジェスチャをプレイヤー速度に変換(一時停止中は反映させない)
			Player player = game.getPlayer();
			// Drag distance in pixels is truncated and then divided by the player's max speed with
			// integer division: a 300-pixel drag with max speed 10 gives 30, and a drag shorter
			// than the max speed gives 0.
			flingX = (int)(e2.getX() - e1.getX()) / player.getMaxSpeed();
			flingY = (int)(e2.getY() - e1.getY()) / player.getMaxSpeed();
	
			game.setPlayerSpeed(flingX, flingY);
			// The sound is posted through SoundPlayer's handler rather than played inline.
			soundPlayer.playDelayed();
		}
		
		
		// Returning true marks the fling as handled.
		return true;
	}

	/** @see OnGestureListener#onLongPress */
	public final void onLongPress(MotionEvent e) { }

	/** @see OnGestureListener#onScroll */
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	/** @see OnGestureListener#onShowPress */
	public final void onShowPress(MotionEvent e) { }

	/** @see OnGestureListener#onSingleTapUp */
	public final boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/** @see OnTouchListener#onTouch */ 
	public final boolean onTouch(View v, MotionEvent event) {
		// Every touch goes through the gesture detector, which calls onFling and the other
		// listener methods; its result becomes this listener's return value.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * ゲーム世界更新・描画を行う描画スレッド本体
	 * */
	public final void run() {
		// Before the loop: when the activity is finishing, the player is deactivated and only the
		// background and bottom strip are drawn; when paused, one full frame is drawn so the
		// paused screen shows the current state.
		if(activity.isFinishing()){
			game.getPlayer().setActive(false);

			Canvas canvas = holder.lockCanvas();
			if(canvas != null) {
				try {
					// draw the background
					canvas.drawPaint(tilePaint);
					// draw the bottom area
					canvas.drawRect(clipRect, borderPaint);
				} finally {
					holder.unlockCanvasAndPost(canvas);
				}
			}
		}else if(paused) {
			drawFrame();
		}
		
		while(running){
			// While paused, the loop keeps spinning without drawing or updating until resume or
			// surfaceDestroyed changes a flag.
			if(paused) continue;
	
			long st = System.currentTimeMillis();
			// Game World Update/Drawing preparing
			// Update
			drawFrame();
			// Because drawing comes before the update, each frame shows the state from the
			// previous update.
			game.update();
	
			//残り時間分スリープzzZ
			long sleepTime = 16 - (System.currentTimeMillis() - st);
			if(sleepTime > 0){
				try {
					Thread.sleep(sleepTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/** Height or Width 変更時の処理 @see Callback#surfaceChanged */
	public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
		// The strip's top uses the world's height after setSize rather than the passed height, and
		// the strip runs from 120 pixels above it to the surface bottom.
		game.setSize(width, height);
		int h = game.getHeight();
		
		clipRect.set(0, h-120, width, height);
	}

	/** @see Callback#surfaceCreated */
	public final void surfaceCreated(SurfaceHolder surfaceholder) {
		Resources res = getResources();
		// The background loads first because it creates tilePaint, which every frame uses.
		loadBackground(activity.getStageIndex());
		penguin = BitmapFactory.decodeResource(res, R.drawable.penguin);
		penguinFast = BitmapFactory.decodeResource(res, R.drawable.penguin_fast);
		penguinSlow = BitmapFactory.decodeResource(res, R.drawable.penguin_slow);
		redBalloon = BitmapFactory.decodeResource(res, R.drawable.red_balloon);
		blueBalloon = BitmapFactory.decodeResource(res, R.drawable.blue_balloon);
		enemy = BitmapFactory.decodeResource(res, R.drawable.teki);
		candy = BitmapFactory.decodeResource(res, R.drawable.candy);
		watch = BitmapFactory.decodeResource(res, R.drawable.watch);
		heart = BitmapFactory.decodeResource(res, R.drawable.hart);
		heartMini = BitmapFactory.decodeResource(res, R.drawable.hart_mini);
		heartMiniGray = BitmapFactory.decodeResource(res, R.drawable.hart_mini_gray);

		// The world is built only on first creation and kept when the surface is recreated.
		if(game == null)
			game = new GameWorld(penguin, redBalloon, blueBalloon, enemy, candy, watch, heart, activity);
		
		// surfaceDestroyed releases and nulls the sound player, so each creation builds a new one
		// and passes it to the world below.
		if(soundPlayer == null)
			soundPlayer = new SoundPlayer(activity);
		
		game.setSounds(soundPlayer);
		
		// clipRect starts empty, and surfaceChanged, which follows creation, sets its bounds.
		clipRect = new Rect();

	    timerPaint = new Paint();
	    
		borderPaint = new Paint();
		borderPaint.setColor(Color.BLACK);

		renderThread = new Thread(this);

		// running is set before start so the loop does not exit at once.
		running = true;
		renderThread.start();
	}

	/** @see Callback#surfaceDestroyed */
	public final void surfaceDestroyed(SurfaceHolder surfaceholder) {
		// Stops the loop, then waits for the render thread to exit so no frame draws with the
		// bitmaps recycled below.
		running = false;
		
		while(renderThread.isAlive()) ;

		if (penguin != null) {
			penguin.recycle();
			penguin = null;
		}
		if (penguinFast != null) {
			penguinFast.recycle();
			penguinFast = null;
		}
		if (penguinSlow != null) {
			penguinSlow.recycle();
			penguinSlow = null;
		}
		if (redBalloon != null) {
			redBalloon.recycle();
			redBalloon = null;
		}
		if (blueBalloon != null) {
			blueBalloon.recycle();
			blueBalloon = null;
		}
		if (enemy != null) {
			enemy.recycle();
			enemy = null;
		}
		if (candy != null) {
			candy.recycle();
			candy = null;
		}
		if (watch != null) {
			watch.recycle();
			watch = null;
		}
		if (heart != null) {
			heart.recycle();
			heart = null;
		}
		
		if(soundPlayer != null){
			soundPlayer.release();
			soundPlayer = null;
		}

		tilePaint = null;
		clipRect = null;
		borderPaint = null;
		timerPaint = null;
		System.gc();
	}
}
