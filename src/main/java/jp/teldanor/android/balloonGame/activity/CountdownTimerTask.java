package jp.teldanor.android.balloonGame.activity;

import android.os.Handler;

import java.util.TimerTask;

final class CountdownTimerTask extends TimerTask {

	MainActivity activity;
	private final Handler handler;

	CountdownTimerTask(MainActivity activity, Handler handler) {
		this.activity = activity;
		this.handler  = handler;
	}

	/**
	 * Runs on the Timer thread. Posting to the handler moves the CountdownTickRunnable work onto
	 * the handler's thread.
	 */
	public final void run() {
		handler.post(new CountdownTickRunnable(this));
	}
}
