/*
 * A movable box with position, size, integer speed and an active flag, used for drawing and
 * collisions. update adds speed to position and bounces off the world's edges, keeping a 120 px
 * band clear at the bottom. collidesWith tests this box against another box using two reusable
 * Rects.
 */
package jp.teldanor.android.balloonGame.engine;

import android.graphics.Rect;

/**
 * スプライトの基本的なクラス
 * 対象物の表示と当たり判定に利用する
 */
class Sprite {
 private GameWorld world;
 /**
  * Position, size and speed are package-private, so Player reads and writes them directly.
  */
 int x;
 int y;
 int width;
 int height;
 int speedX;
 int speedY;
 private boolean active;
 /**
  * Reused by every collidesWith call instead of allocating new rectangles.
  */
 private Rect bounds;
 private Rect hitBounds;
 
 public Sprite(GameWorld world, int x, int y, int width, int height, int speedX, int speedY, boolean active) {
        this.world = world;
        // Every sprite starts at (0,0), stationary and inactive. A subclass's overriding configure
        // runs here, before the subclass constructor body.
        configure(0, 0, width, height, 0, 0, false);
    }
    
    public void update() {
        this.x += speedX;
        // 現在位置(画面外向け)
        if (this.x < 0) {
            // 画像の幅よりも左にいっている場合
            this.speedX = -this.speedX;
            this.x = 0;
        }
        else if (this.x > this.world.width - this.width) {
        	// 画像の幅を超えて右にいっている場合
            this.speedX = -this.speedX;
            // With world width 480 and sprite width 40, an x above 440 becomes 439 and speedX
            // flips.
            this.x = this.world.width - this.width - 1;
        }
        // 現在位置
        this.y += this.speedY;
        if (this.y < 0) {
        	// 画像の幅よりも上にいっている場合
            this.speedY = -this.speedY;
            this.y = 0;
        }
        else if (this.y > this.world.height - 120 - this.height) {
        	// 画像の幅を超えて下にいっている場合
            this.speedY = -this.speedY;
            this.y = this.world.height - 120 - this.height - 1;
        }
    }
    
    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }
    
    public void configure(final int x, final int y, final int width, final int height, final int speedX, final int speedY, final boolean active) {
        this.setPosition(x, y);
        this.width = width;
        this.height = height;
        setSpeed(speedX, speedY);
        this.active = active;
    }
    
    public final void setActive(final boolean active) {
        this.active = active;
    }
    
    /**
     * 当たり判定用メソッド
     * @param x	当たり判定したい対象の座標x
     * @param y	当たり判定したい対象の座標y
     * @param width	当たり判定したい対象の幅
     * @param height	当たり判定したい対象の高さ
     * @param active	当たり判定したい対象の活動中か否か
     * @return 当たっていればtrue
     */
    public final boolean collidesWith(final int x, final int y, final int width, final int height, final boolean active) {
    	boolean hit;
    	
        if (!active) {
            hit = false;
        } else {
            if (this.bounds == null) {
                this.bounds = new Rect();
            }
            bounds.set(this.x, this.y, this.x + this.width, this.y + this.height);
            if (this.hitBounds == null) {
                this.hitBounds = new Rect();
            }
            hitBounds.set(x, y, x + width, y + height);
            // Rect.intersect needs strictly overlapping ranges, so boxes that only touch at an
            // edge do not hit. It also overwrites hitBounds with the overlap. Only the other
            // object's active flag is checked here.
            hit = this.hitBounds.intersect(bounds);
        }
        return hit;
    }
    
    public final void setSpeed(final int x, final int y) {
        this.speedX = x;
        this.speedY = y;
    }
    
    public final boolean isActive() {
        return this.active;
    }
    
    public final int getX() {
        return this.x;
    }
    
    public final int getY() {
        return this.y;
    }
    
    public final int getWidth() {
        return this.width;
    }
    
    public final int getHeight() {
        return this.height;
    }
}
