/*
 * Base for items that appear after a random delay and vanish after a fixed lifetime. launch places
 * an inactive sprite on the top edge, in the screen half opposite the player, with a random speed
 * of -2 to -7 on each axis, and records the launch time. isTimedOut reports 10 seconds past that
 * time. resetTimer deactivates the sprite and records the reset time, which isReadyAfter compares
 * against a jittered delay.
 */
package jp.teldanor.android.balloonGame.engine;

/**
 * スプライトにある程度の時間差をつけるクラス
 * @see Sprite
 */
public class DelayedSprite extends Sprite {
 private GameWorld world;
 /**
  * spawnTime marks the last launch and drives the 10 s timeout; lastResetTime marks the last
  * reset and drives the launch delay.
  */
 private long spawnTime;
 private long lastResetTime;

 /**
  * Sprite's constructor already runs the overridden configure before this body, and this body then
  * sets both timestamps. A new sprite therefore counts as just reset and just spawned.
  */
 public DelayedSprite(final GameWorld world, final int width, final int height) {
        super(world, 0, 0, width, height, 0, 0, false);
        this.spawnTime = System.currentTimeMillis();
        this.lastResetTime = System.currentTimeMillis();
        this.world = world;
    }
 
 /*
  * (非 Javadoc)
  * @see jp.teldanor.android.balloonGame.engine.Sprite#configure(int, int, int, int, int, int, boolean)
  */
 @Override
 public final void configure(final int x, final int y, final int width, final int height, final int speedX, final int speedY, final boolean active) {
        this.lastResetTime = System.currentTimeMillis();
        super.configure(x, y, width, height, speedX, speedY, active);
    }
 
 /**
  * A fresh jitter is drawn on every call, since nextInt(10) gives 0..9. The threshold is delay-5
  * to delay+4 seconds, for example 5 to 14 s for delay 10. A delay under 5 can give a negative
  * threshold, which is met at once.
  */
 public final boolean isReadyAfter(final int delay) {
     // 特定の広い範囲の値を求めている (遅延のばらつきをもたせるため)
        final int randomDelay = delay + this.world.random.nextInt(10) - 5;
        return System.currentTimeMillis() - this.lastResetTime > randomDelay * 1000;
    }
 
    public void onHit() {
    }
    
    /**
     * 開始からの時間が10秒より大きいか
     * @return 10秒を超えていればtrue
     */
    public final boolean isTimedOut() {
        // spawnTime is set only at construction and in launch, so an item that was never launched
        // times out 10 s after it was created.
        return System.currentTimeMillis() - this.spawnTime > 10000;
    }
    
    public final void resetTimer() {
        this.lastResetTime = System.currentTimeMillis();
        this.setActive(false);
    }
    
    /**
     * スプライトを出現させる
     * プレイヤーが存在する位置に対し反対側から出現させる
     */
    public final void launch() {
     	// activeなスプライトは処理しない
        if (!isActive()) {
        	// 画面を上下左右半分にした基準値を設定
            int startX;
            int startY;
            // Half sizes split the screen. Random.nextInt throws on a bound of zero or less, so
            // half the width must exceed the sprite width, and half the height must exceed the
            // sprite height.
            int width = this.world.width / 2;
            int height = this.world.height / 2;
            int px = this.world.player.getX();
            int py = this.world.player.getY();
            // x軸に存在させる始点（半分で区切って向かい合う側に出現する）
            int startXType = width < px ? 1 : 2;
            // A player exactly at the midpoint counts as left, so the sprite comes from the right.
            // Example: width 800 gives half 400, so px 500 selects case 1 and, with sprite width
            // 40, startX 0..359.
            switch (startXType) {
                case 1: {
                	// プレイヤーが画面の右側にいる場合
                	// スプライトを左側から出現させる
                    startX = this.world.random.nextInt(width - this.getWidth());
                    // 次の処理に出現して終わるのでstartYの値は使っていない
                    startY = this.world.random.nextInt(height - this.getHeight());
                    if (height < py) {
                    	// プレイヤーが画面の下側にいる場合
                        startY = 0;
                        break;
                    }
                    // プレイヤーが画面の上側にいる場合
                    startY = this.world.height - this.getHeight();
                    break;
                }
                // The right half gives startX from half upward; with width 800 and sprite width 40
                // that is 400..759.
                default: {
                	// プレイヤーが画面の左側にいる場合
                	// スプライトを右側から出現させる
                    startX = width + this.world.random.nextInt(width - this.getWidth());
                    // 次の処理に出現して終わるのでstartYの値は使っていない
                    startY = this.world.random.nextInt(height - this.getHeight());
                    if (height < py) {
                    	// プレイヤーが画面の下側にいる場合
                        startY = 0;
                        break;
                    }
                    // プレイヤーが画面の上側にいる場合
                    startY = this.world.height - this.getHeight();
                    break;
                }
            }
            // 横軸上に存在
            startY = 0;
            // 生成したスプライトの位置を設定
            // （画像の座標は横軸上の両端ギリギリにあるので画面外に出ないように判定し座標設定）
            this.setPosition(startX < 0 ? 0 : startX, startY < 0 ? 0 : startY);
            // スプライトのスピードは縦横の移動がランダムに行われるようにする
            this.setSpeed(-this.world.random.nextInt(6) - 2, -this.world.random.nextInt(6) - 2);
            // 生成された開始からの時間を反映
            this.spawnTime = System.currentTimeMillis();
            // スプライトをアクティブに
            this.setActive(true);
        }
    }
}
