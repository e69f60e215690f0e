/*
 * Stops the result music, starts a fresh MainActivity in the same game mode the finished game
 * used, and finishes the result screen so it leaves the back stack.
 */
package jp.teldanor.android.balloonGame.activity;

import android.content.Intent;
import android.view.View;

final class RetryClickListener implements View.OnClickListener {
	private EndActivity activity;

	RetryClickListener(EndActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		activity.resultMusic.stop();
		
		Intent intent = new Intent(activity, MainActivity.class);
		intent.putExtra("5iM8MD8vuLOW", activity.gameMode);
		activity.startActivity(intent);
		activity.finish();
	}
}
