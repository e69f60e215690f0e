package jp.teldanor.android.balloonGame.engine;

/**
 * 時計のボーナスアイテム
 * @extends DelayedSprite
 */
public final class TimerItem extends DelayedSprite {
	/** ゲームワールド
	 * @see GameWorld */
	private GameWorld game;

	/**
	 * 時計のボーナスアイテム
	 * @param game ゲームワールド
	 * @see DelayedSprite
	 */
	public TimerItem(GameWorld game, int delay, int interval) {
		// The game reference is also kept here because update and onHit read the player, sounds
		// and activity through it.
		super(game, delay, interval);
		this.game = game;
	}
	/**
	 * 更新
	 * @see DelayedSprite#update
	 */
	public final void update() {
		if(isActive()){
			// An expired item is reset instead of moved or tested, so it cannot be picked up in
			// the frame it times out.
			if(isTimedOut()){
				resetTimer();
			}else{
				super.update();
				// The player's active flag is passed too, so the hit test can take an inactive
				// player into account.
				if(collidesWith(game.player.getX(), game.player.getY(), game.player.getWidth(), game.player.getHeight(), game.player.isActive())){
					onHit();
				}
			}
		}
	}

	/** プレイヤーに当たった
	 * @see DelayedSprite#onHit */
	public final void onHit() {
		game.sounds.playWatch();
		resetTimer();
		game.activity.addTime();
	}

}
