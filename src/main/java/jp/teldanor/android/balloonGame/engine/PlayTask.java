/*
 * A Runnable that plays sound 0 at volume 40 on the given SoundPlayer, for posting through a
 * handler.
 */
package jp.teldanor.android.balloonGame.engine;

/** サウンド0を再生するタスク */
final class PlayTask implements Runnable {
	private SoundPlayer player;
	PlayTask(SoundPlayer sounds){
		player = sounds;
	}
  	/** @see SoundPlayer#play */
  	public final void run() { player.play(0, 40); }
}
