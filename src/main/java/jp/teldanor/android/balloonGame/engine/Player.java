/*
 * The player sprite. Its movement comes from a fractional velocity that is multiplied by friction
 * each tick and truncated into integer speed. It bounces off the screen edges and the 120 px
 * bottom band. Each update also tests collisions against every balloon and item in the world and
 * calls their hit handlers. setSlow and setFast change the top speed and friction, and update
 * reverts them after 10 seconds.
 */
package jp.teldanor.android.balloonGame.engine;

/**
 * プレイヤーのクラス
 *
 */
public final class Player extends Sprite {
	
    private GameWorld world;
    /**
     * 0 is normal, 1 slow from setSlow and -1 fast from setFast; any non-zero mode reverts after
     * 10 s.
     */
    private int mode;
    /**
     * 15 normal, 13 slow, 18 fast; within this class it is read only by getMaxSpeed.
     */
    private int maxSpeed;
    /**
     * Velocity is multiplied by this each tick: 0.9 normal, 0.95 slow, 0.88 fast.
     */
    private double friction;
    /**
     * Fractional velocity carried between ticks; speedX and speedY are its truncated integer
     * values used for movement.
     */
    private double velocityX;
    private double velocityY;
    private long lastChangeTime;
    
    /**
     * Sprite's constructor runs the overridden configure, so velocity starts at 0 before this body
     * sets normal mode.
     */
    public Player(final GameWorld world, final int width, final int height) {
        super(world, 0, 0, width, height, 0, 0, false);
        this.mode = 0;
        this.maxSpeed = 15;
        this.friction = 0.9;
        this.world = world;
    }
    
    /**
     * 風船とプレイヤーが当たっているかの判定処理
     */
    private void checkHit(Balloon balloon, int balloonWidth, int balloonHeight) {
    	// プレイヤーと風船の当たり判定
        if (this.collidesWith(balloon.getX(), balloon.getY(), balloonWidth, balloonHeight, balloon.isActive())) {
        	// プレイヤと風船が接触したら割れる音再生
            this.world.sounds.playPop();
            // 風船は割れた扱い
            balloon.setActive(false);
            // プレイヤーが風船を割った数を増やす
            this.world.balloonCount += 1;
        }
    }

    /*
     * (非 Javadoc)
     * @see jp.teldanor.android.balloonGame.engine.Sprite#update()
     */
    @Override
    public final void update() {
    	// 活動中の場合のみ判定処理を行う
        if (!isActive()) {
            return;
        }
        // Each setSlow or setFast call restarts the 10 s. For example, bomb hits at t=0 and t=8 s
        // keep slow mode until t=18 s.
        if (this.mode != 0) {
        	// 速度変更から10秒経過したら元に戻す
            if (System.currentTimeMillis() - this.lastChangeTime > 10000L)
            {
                this.resetSpeed();
            }
        }
        // 現在の座標計算
        this.x += this.speedX;
        // 現在位置(画面外向け)
        if (this.x < 0) {
        	// 画像の幅よりも左にいっている場合
            this.speedX = -this.speedX;
            // Velocity flips together with speed, because the next speed is derived from velocity
            // and would otherwise undo the bounce.
            this.velocityX = -this.velocityX;
            this.x = 0;
        }
        else if (this.x > this.world.width - this.width) {
        	// 画像の幅を超えて右にいっている場合
            this.speedX = -this.speedX;
            this.velocityX = -this.velocityX;
            this.x = this.world.width - this.width - 1;
        }
        // 現在位置
        this.y += this.speedY;
        if (this.y < 0) {
        	// 画像の幅よりも上にいっている場合
            this.speedY = -this.speedY;
            this.velocityY = -this.velocityY;
            this.y = 0;
        }
        else if (this.y > this.world.height - 120 - this.height) {
        	// 画像の幅を超えて下にいっている場合
            this.speedY = -this.speedY;
            this.velocityY = -this.velocityY;
            // With world height 800 and player height 60, the clamped y is 619.
            this.y = this.world.height - 120 - this.height - 1;
        }
        // 移動量計算
        double moveX = this.velocityX * this.friction;
        double moveY = this.velocityY * this.friction;
        // Casting truncates toward zero, so 2.7 gives 2 and -0.5 gives 0.
        int playerSpeedX = (int) this.velocityX;
        int playerSpeedY = (int) this.velocityY;
        // 縦横とも速度1の場合は停止させる
        if ((playerSpeedX == 1) && (playerSpeedY == 1)) {
        	playerSpeedX = 0;
            playerSpeedY = 0;
            moveX = 0;
            moveY = 0;
        }
        // 設定したspeedX, speedy に応じて移動計算
        this.world.player.setSpeed(playerSpeedX, playerSpeedY);
        // GameWorld builds world.player as this Player. Because setVelocity adds 1.0 to y,
        // vertical velocity tends toward 1/(1-friction), which is 10 at 0.9. Ignoring bounces, it
        // goes 1.0, 1.9, 2.71 from rest.
        this.world.player.setVelocity(moveX, moveY);
        // プレイヤーと風船とコインとボムなど当たり判定
        // 先頭の風船のサイズで当たり判定を行う
        int balloonWidth = this.world.balloons[0].getWidth();
        int balloonHeight = this.world.balloons[0].getHeight();
        for (Balloon balloon : this.world.balloons) {
        	// プレイヤーと風船の当たり判定
            checkHit(balloon, balloonWidth, balloonHeight);
        }
        for (Balloon extraBalloon : this.world.extraBalloons) {
        	// プレイヤーと付加風船の当たり判定
            checkHit(extraBalloon, balloonWidth, balloonHeight);
        }
        
        // コインとの当たり判定
        int coinWidth = this.world.coins[0].getWidth();
        // coins[0] is read likewise, so the coin pool must not be empty either.
        int coinHeight = this.world.coins[0].getHeight();
        for (Coin coin : this.world.coins) {
        	// プレイヤーとコインの当たり判定
            if (this.collidesWith(coin.getX(), coin.getY(), coinWidth, coinHeight, coin.isActive())) {
                // onHit deactivates the coin, so Coin.update later in the same tick skips it and
                // the hit fires once.
                coin.onHit();
            }
        }
        
        // 爆弾との当たり判定
        int bombX = this.world.bomb.getX();
        int bombY = this.world.bomb.getY();
        int bombWidth = this.world.bomb.getWidth();
        int bombHeight = this.world.bomb.getHeight();
        boolean bombisActive = this.world.bomb.isActive();
        if (this.collidesWith(bombX, bombY, bombWidth, bombHeight, bombisActive)) {
            this.world.bomb.onHit();
        }
        // ボーナスとの当たり判定
        int bonusX = this.world.bonus.getX();
        int bonusY = this.world.bonus.getY();
        int bonusWidth = this.world.bonus.getWidth();
        int bonusHeight = this.world.bonus.getHeight();
        boolean bonusisActive = this.world.bonus.isActive();
        if (this.collidesWith(bonusX, bonusY, bonusWidth, bonusHeight, bonusisActive)) {
            this.world.bonus.onHit();
        }
        
     // お星さまアイテムとの当たり判定
        int starX = this.world.star.getX();
        int starY = this.world.star.getY();
        int starWidth = this.world.star.getWidth();
        int starHeight = this.world.star.getHeight();
        boolean starisActive = this.world.star.isActive();
        if (this.collidesWith(starX, starY, starWidth, starHeight, starisActive)) {
            this.world.star.onHit();
        }
    }
    
    /**
     * 値を指定して速度を設定する（Y軸には1.0を加える）
     * @param x　X軸上のスピード
     * @param y　Y軸上のスピード
     */
    public final void setVelocity(final double x, final double y) {
        this.velocityX = x;
        this.velocityY = y + 1.0;
    }
    
    /*
     * (非 Javadoc)
     * @see jp.teldanor.android.balloonGame.engine.Sprite#configure(int, int, int, int, int, int, boolean)
     */
    @Override
    public final void configure(final int x, final int y, final int width, final int height, final int speedX, final int speedY, final boolean active) {
        super.configure(x, y, width, height, speedX, speedY, active);
        // Velocity copies speed here with no 1.0 added to y, unlike setVelocity.
        this.velocityX = speedX;
        this.velocityY = speedY;
    }
    
    public final int getMaxSpeed() {
        return this.maxSpeed;
    }
    
    public final void setSlow() {
        this.maxSpeed = 13;
        this.friction = 0.95;
        this.lastChangeTime = System.currentTimeMillis();
        this.mode = 1;
    }
    
    public final void resetSpeed() {
        this.maxSpeed = 15;
        this.friction = 0.9;
        this.mode = 0;
    }
    
    public final void setFast() {
        this.maxSpeed = 18;
        this.friction = 0.88;
        this.lastChangeTime = System.currentTimeMillis();
        this.mode = -1;
    }
    
    public final int getMode() {
        return this.mode;
    }
}
