/*
 * A delayed bomb item. While active, it expires 10 seconds after launch; otherwise it moves like a
 * Sprite. On touching the player it plays the candy sound, deactivates and puts the player into
 * slow mode for 10 seconds.
 */
package jp.teldanor.android.balloonGame.engine;

/**
 * 爆弾クラス
 *
 */
public final class Bomb extends DelayedSprite {
    private GameWorld game;
    
    public Bomb(final GameWorld game, final int width, final int height) {
        super(game, width, height);
        this.game = game;
    }
    
    /*
     * (非 Javadoc)
     * @see jp.teldanor.android.balloonGame.engine.Sprite#update()
     */
    @Override
    public final void update() {
        if (!isActive()) {
            return;
        }
        // Expiry goes through resetTimer, which deactivates the bomb and also restarts the launch
        // delay counted by isReadyAfter.
        if (isTimedOut()) {
            resetTimer();
            return;
        }
        super.update();
        if (this.collidesWith(this.game.player.getX(), this.game.player.getY(), this.game.player.getWidth(), this.game.player.getHeight(), this.game.player.isActive())) {
            onHit();
        }
    }
    
    /*
     * (非 Javadoc)
     * @see jp.teldanor.android.balloonGame.engine.DelayedSprite#onHit()
     */
    @Override
    public final void onHit() {
        this.game.sounds.playCandy();
        resetTimer();
        this.game.player.setSlow();
    }
}
