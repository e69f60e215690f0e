/*
 * A coin item with the same lifetime and motion as Bomb: it deactivates 10 seconds after launch,
 * and otherwise moves and tests the player. A hit plays the enemy sound, sets the activity's
 * wowToastPending, calls subtractTime and deactivates the coin. In challenge mode a hit also
 * switches the player to fast mode.
 */
package jp.teldanor.android.balloonGame.engine;

/**
 * コインクラス
 *
 */
public final class Coin extends DelayedSprite {
    private GameWorld game;
    
    public Coin(final GameWorld game, final int width, final int height) {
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
        this.game.sounds.playEnemy();
        // コインがヒットした処理
        this.game.activity.wowToastPending = true;
        // resetTimer after this call restarts the coin's launch delay from the moment of the hit.
        this.game.activity.subtractTime();
        // タイマーリセット
        resetTimer();
        if (game.activity.isChallengeMode()) {
            // 早送りモードの設定を行う
            game.player.setFast();
        }
    }
}
