/*
 * Holds every sprite and the shared Random, and drives one game tick per update call. The
 * constructor sizes sprite pools from the image sizes and from the largest per-stage counts.
 * setSize and setSounds must run before update, because positions and hits depend on them. update
 * first moves the player, which tests collisions with every item, and then updates the balloons.
 * It then rolls once per tick to respawn balloons and, outside simple mode, to launch coins, the
 * bomb, the bonus and the star, before updating those items.
 */
package jp.teldanor.android.balloonGame.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.preference.PreferenceManager;

import java.util.Random;

import jp.teldanor.android.balloonGame.activity.MainActivity;
import jp.teldanor.android.balloonGame.data.StageData;

public class GameWorld {

	Player player;
	Balloon[] balloons;
	Balloon[] extraBalloons;
	Coin[] coins;
	Bomb bomb;
	TimerItem bonus;
	Star star;
	Random random;
	/**
	 * Both stay zero until setSize, and every random position uses them as a bound, so setSize has
	 * to come before placeBalloons or update.
	 */
	int width;
	int height;
	SoundPlayer sounds;
	/**
	 * Incremented on every pop by Balloon and Player, and reset through the constructor or
	 * setBalloonCount.
	 */
	int balloonCount = 0;
	int starCount = 0;
	MainActivity activity;

	/**
	 * インスタンス初期化
	 * @param playerImg
	 * @param balloonImg
	 * @param extraBalloonImg
	 * @param coinImg
	 * @param bombImg
	 * @param bonusImg
	 * @param starImg
	 * @param activity
	 */
	public GameWorld(Bitmap playerImg, Bitmap balloonImg, Bitmap extraBalloonImg,
			Bitmap coinImg, Bitmap bombImg, Bitmap bonusImg, Bitmap starImg,
			MainActivity activity) {
		// 画像クラスからサイズを取得
		int pw = playerImg.getWidth();
		int ph = playerImg.getHeight();
		int balloonWidth = balloonImg.getWidth();
		int balloonHeight = balloonImg.getHeight();
		int extraBalloonWidth = extraBalloonImg.getWidth();
		int extraBalloonHeight = extraBalloonImg.getHeight();
		int coinWidth = coinImg.getWidth();
		int coinHeight = coinImg.getHeight();
		int bombWidth = bombImg.getWidth();
		int bombHeight = bombImg.getHeight();
		int bonusWidth = bonusImg.getWidth();
		int bonusHeight = bonusImg.getHeight();
		int starWidth = starImg.getWidth();
		int starHeight = starImg.getHeight();

		// One Random is shared by every sprite for positions, speeds, jitter and per-tick rolls.
		random = new Random();

		// プレイヤーのインスタンス作成
		this.player = new Player(this, pw, ph);

		// Balloonの最大数
		int max = 0;
		// レベル配列の要素数
		int len = StageData.BALLOON_COUNT.length;
		// レベル配列の最大値を取得
		for (int i = 0; i < len; i++) {
			if (max < StageData.BALLOON_COUNT[i]) {
				max = StageData.BALLOON_COUNT[i];
			}
		}
		// Pools are sized to the largest count of any stage, so any stage's count indexes within
		// them. If the table held no positive value, the pools would be empty.
		this.balloons = createBalloons(max, balloonWidth, balloonHeight);
		this.extraBalloons = createBalloons(max, extraBalloonWidth,
				extraBalloonHeight);

		max = 0;
		len = StageData.COIN_COUNT.length;
		for (int i = 0; i < len; i++) {
			if (max < StageData.COIN_COUNT[i]) {
				max = StageData.COIN_COUNT[i];
			}
		}
		this.coins = createCoins(max, coinWidth, coinHeight);
		this.bomb = new Bomb(this, bombWidth, bombHeight);
		this.bonus = new TimerItem(this, bonusWidth, bonusHeight);
		this.star = new Star(this, starWidth, starHeight);
		this.activity = activity;
		this.balloonCount = 0;
	}

	/**
	 * 保存済みの値を取得する
	 * @param context コンテキスト
	 * @return 保存済みの値（未保存なら0）
	 */
	public static final int loadHighScore(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("dahGhu7iedo0", 0);
	}

	/**
	 * 風船を指定された数だけ生成して返す
	 * @param numBalloons	風船の数
	 * @param w 風船画像の横幅
	 * @param h 風船画像の縦幅
	 * @return	生成した風船配列
	 */
	private Balloon[] createBalloons(int numBalloons, int w, int h) {
		Balloon[] balloons = new Balloon[numBalloons];
		for (int i = 0; i < balloons.length; i++) {
			// 風船単位のサイズで確保する
			balloons[i] = new Balloon(this, w, h);
		}
		return balloons;
	}

	/**
	 * コインを指定された数だけ生成して返す
	 * @param numCoins	コインの数
	 * @param w コイン画像の横幅
	 * @param h コイン画像の縦幅
	 * @return	生成したコイン配列
	 */
	private Coin[] createCoins(int numCoins, int w, int h) {
		Coin[] coins = new Coin[numCoins];
		for (int i = 0; i < coins.length; i++) {
			coins[i] = new Coin(this, w, h);
		}
		return coins;
	}

	public int getWidth() {
		return this.width;
	}

	public void setBalloonCount(int count) {
		this.balloonCount = count;
	}

	/*
	 * 画面のサイズをセットする
	 */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setSounds(SoundPlayer sounds) {
		this.sounds = sounds;
	}

	/**
	 * 風船の位置を設定
	 * @param balloons The Balloon array to place.
	 */
	public void placeBalloons(Balloon[] balloons) {
		for (Balloon balloon : balloons) {
			// Each balloon gets x in 0..width-balloonWidth-1, a speed of -1 or -2 horizontally and
			// -1..-3 vertically, and is left inactive for moveBalloon to spawn later.
			int x = random.nextInt(this.width - balloon.getWidth());
			int y = random.nextInt(this.height - balloon.getHeight());
			if (x < 0) {
				x = 0;
			}
			if (y < 0) {
				y = 0;
			}
			balloon.setPosition(x, y);
			balloon.setSpeed(-random.nextInt(2) - 1, -random.nextInt(3) - 1);
			balloon.setActive(false);
		}
	}

	public int getHeight() {
		return this.height;
	}

	public void setStarCount(int count) {
		this.starCount = count;
	}

	/**
	 * setVelocity adds 1.0 to y, so (3, 4) gives speed (3, 4) but velocity (3.0, 5.0).
	 */
	public void setPlayerSpeed(int x, int y) {
		this.player.setSpeed(x, y);
		this.player.setVelocity(x, y);
	}

	public Player getPlayer() {
		return this.player;
	}

	public Balloon[] getBalloons() {
		return this.balloons;
	}

	public Balloon[] getExtraBalloons() {
		return this.extraBalloons;
	}

	public Coin[] getCoins() {
		return this.coins;
	}

	public Bomb getBomb() {
		return this.bomb;
	}

	public TimerItem getBonus() {
		return this.bonus;
	}

	public Star getStar() {
		return this.star;
	}

	public int getBalloonCount() {
		return this.balloonCount;
	}

	public int getStarCount() {
		return this.starCount;
	}

	/************
	 * 以下アップデート関連 *
	 ************/
	private Rect playerRect;
	private Rect balloonRect;

	/**
	 * アップデート処理
	 */
	public void update() {
		// The player starts inactive, so the first update centres it; with width 800 and player
		// width 60, x becomes 370. The velocity starts at (5.0, 6.0).
		if (!this.player.isActive()) {
			int pw = this.player.getWidth();
			int ph = this.player.getHeight();
			int px = this.width / 2 - pw / 2;
			int py = this.height / 2 - ph / 2;
			this.player.setPosition(px, py);
			this.player.setVelocity(5.0, 5.0);
			this.player.setActive(true);
		}
		// The player updates before the balloons, so a balloon popped here is already inactive
		// when Balloon.update runs, and each pop is counted once.
		this.player.update();
		for (Balloon balloon : this.balloons) {
			balloon.update();
		}
		for (Balloon extraBalloon : this.extraBalloons) {
			extraBalloon.update();
		}
        // レベルに応じた風船数の配列からインデックス用の値を作成
		int bcount = StageData.BALLOON_COUNT[activity.getStageIndex() % StageData.BALLOON_COUNT.length];
		// Only the first bcount balloons of each pool get a chance to respawn; balloons past that
		// stay as they are.
		for (int i = 0; i < bcount; i++) {
			moveBalloon(this.balloons[i]);
			moveBalloon(this.extraBalloons[i]);
		}

		// Simple mode skips every item launch and update, so coins, the bomb, the bonus and the
		// star stay inactive.
		if (!this.activity.isSimpleMode()) {
			// One roll is shared by every item. The bomb range 12..14 lies inside the star range
			// 2..199, so a bomb roll also gives the star a chance.
			int roll = this.random.nextInt(1000);
			int level = this.activity.getStageIndex();
			// 約 0.9% の確率で下記処理を行う
			if ((roll > 980) && (roll < 990)) {
				int i = level % StageData.COIN_COUNT.length;
				int coinCount = StageData.COIN_COUNT[i];
				int delay = StageData.COIN_DELAY[i];
				// At most one coin launches per roll: the first one that is inactive and past its
				// jittered delay.
				for (int n = 0; n < coinCount; n++) {
					if ((!this.coins[n].isActive())
							&& (this.coins[n].isReadyAfter(delay))) {
						this.coins[n].launch();
						break;
					}
				}
			}
			// 約 0.3% の確率で下記処理を行う
			if ((roll > 11) && (roll < 15)) {
				int i = level % StageData.BOMB_DELAY.length;
				int delay = StageData.BOMB_DELAY[i];
				if (this.bomb.isReadyAfter(delay)) {
					this.bomb.launch();
				}
			}

			int seconds = (int) (this.activity.getRemainingTime() / 1000L);
			// The bonus takes its delay from BOMB_DELAY, and 303..309 covers 7 of 1000 values, or
			// 0.7%.
			if ((roll > 302) && (roll < 310)) {
				int i = level % StageData.BOMB_DELAY.length;
				int delay = StageData.BOMB_DELAY[i];
				if ((this.bonus.isReadyAfter(delay)) && (!this.bonus.isActive())) {
					this.bonus.launch();
					// アイテム出現待ち終了
					this.activity.watchToastPending = true;
				}
			} else if ((seconds < 25) && (!this.bonus.isActive())) {
				// Below 25 s left, any tick whose roll falls outside 303..309 relaunches an
				// inactive bonus with no delay check and sets watchToastPending again. A collected
				// or expired bonus therefore returns on the next tick.
				this.bonus.launch();
				// アイテム出現待ち終了
				this.activity.watchToastPending = true;
			}

			// 2..199 covers 198 of 1000 values, about 19.8%. level is incremented before the test,
			// so no star launches when getStageIndex() returns 7, or when TARGET for the level is 0.
			if ((roll > 1) && (roll < 200)) {
				int delayIndex = level % StageData.STAR_DELAY.length;
				int targetIndex = level % StageData.TARGET.length;
				level++;
				if (level != 8 && StageData.TARGET[targetIndex] != 0) {
					int delay = StageData.STAR_DELAY[delayIndex];
					if (this.star.isReadyAfter(delay)) {
						this.star.launch();
					}
				}
			}
			// 各スプライト更新処理
			for (Coin coin : this.coins) {
				coin.update();
			}
			this.bomb.update();
			this.bonus.update();
			this.star.update();
		}
	}

	/**
	 * 風船の移動
	 * @param balloon 風船の一つ分
	 */
	private void moveBalloon(Balloon balloon) {
		// アクティブな風船は移動しない
		if (balloon.isActive())
			return;
		//ここより先は未アクティブの風船の処理
		// 約 10% の確率で以降の処理を行う
		int roll = this.random.nextInt(1000);
		// The method continues only for rolls 201..299, which is 99 of 1000 values, so an inactive
		// balloon respawns on about 9.9% of ticks.
		if ((roll <= 200) || (roll >= 300))
			return;
		// 風船を描画する座標
		int x = this.random.nextInt(this.width - balloon.getWidth());
		int y = this.random.nextInt(this.height - balloon.getHeight());
		// One coordinate is pinned to an edge: 0 left, 1 top, 2 right, 3 bottom. The bottom edge
		// is kept 120 px up, matching the band that Sprite.update keeps clear.
		int posType = this.random.nextInt(4);
		switch (posType) {
		case 0:
			// 画面の左端
			x = 0;
			break;
		case 1:
			// 画面の上端
			y = 0;
			break;
		case 2:
			// 画面の右端
			x = this.width - balloon.getWidth();
			break;
		case 3:
			// 画面の下端
			y = this.height - balloon.getHeight() - 120;
			break;
		default:
			// この処理が行われることはない
			break;
		}
		// 風船を表示位置を決定
		balloon.setPosition(x, y);

		// プレイヤーが存在する範囲内かを処理する範囲の四角を描く
		int margin = 30;
		// Both rectangles are reused between calls. Rect.intersect overwrites balloonRect with the
		// overlap, so both are set afresh on every call.
		if (null == this.playerRect) {
			this.playerRect = new Rect();
		}
		int px = this.player.getX();
		int py = this.player.getY();
		int pw = this.player.getWidth();
		int ph = this.player.getHeight();
		// The player box grows by 30 px on each side; a player at (100,100) of size 60x60 gives
		// (70,70)-(190,190).
		playerRect.set(px - margin, py - margin, px + pw + margin, py + ph + margin);
		if (null == balloonRect) {
			this.balloonRect = new Rect();
		}
		int bx = balloon.getX();
		int by = balloon.getY();
		int bw = balloon.getWidth();
		int bh = balloon.getHeight();
		// A balloon that lands within that margin stays inactive at its new position and may try
		// again on a later tick.
		balloonRect.set(bx, by, bx + bw, by + bh);

		// 風船とプレイヤー座標が近接して交差する場合は
		// 風船はアクティブにならない
		if (this.balloonRect.intersect(this.playerRect))
			return;
		// 移動量をランダムに設定
		balloon.setSpeed(-this.random.nextInt(2) - 1, -this.random.nextInt(3) - 1);
		// 風船はアクティブになる
		balloon.setActive(true);
	}

}
