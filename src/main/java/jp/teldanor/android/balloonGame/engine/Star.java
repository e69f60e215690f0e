/*
 * A star item with the same lifetime and motion as Bomb and Coin: it deactivates 10 s after
 * launch, and otherwise moves and tests the player. A hit plays the heart sound, sets the
 * activity's heartToastPending, deactivates the star and adds one to starCount. Player.update can
 * trigger the same onHit.
 */
package jp.teldanor.android.balloonGame.engine;

/**
 * 色つきのコインのクラス
 *
 */
public final class Star extends DelayedSprite {
    private GameWorld game;
    
    public Star(final GameWorld game, final int width, final int height) {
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
        this.game.sounds.playHeart();
        // 色つきコインがヒットした処理
        this.game.activity.heartToastPending = true;
        // タイマーリセット
        resetTimer();
        this.game.starCount += 1;
    }
}
