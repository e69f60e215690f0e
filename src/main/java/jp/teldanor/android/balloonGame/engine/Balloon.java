/*
 * A balloon sprite. While active, it moves and bounces through Sprite.update and then tests
 * overlap with the world's player. On overlap it plays the pop sound, turns inactive and adds one
 * to balloonCount. Inactive balloons do nothing until GameWorld reactivates them.
 */
package jp.teldanor.android.balloonGame.engine;

/**
 * 風船クラス
 * @see Sprite
 */
public final class Balloon extends Sprite {
    private GameWorld world;
    
    public Balloon(final GameWorld world, final int width, final int height) {
        super(world, 0, 0, width, height, 0, 0, false);
        this.world = world;
    }
    
    /*
     * (非 Javadoc)
     * @see jp.teldanor.android.balloonGame.engine.Sprite#update()
     */
    @Override
    public final void update() {
    	// 活動中の場合のみ親クラスの当たり判定等を行う
        if (isActive()) {
            super.update();
            // プレイヤーとの接触判定の処理を行う
            if (collidesWith(this.world.player.getX(), this.world.player.getY(), this.world.player.getWidth(), this.world.player.getHeight(), this.world.player.isActive())) {
            	// プレイヤと風船が接触したらが割れる音再生
                this.world.sounds.playPop();
                // 風船は割れた扱い
                setActive(false);
                // Player.update counts pops too, but whichever check sees the overlap first
                // deactivates the balloon, so the other check skips it.
                this.world.balloonCount += 1;
            }
        }
    }
}
