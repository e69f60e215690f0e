/*
 * Stops the result music and closes EndActivity; EndActivity.onDestroy then releases the player.
 */
package jp.teldanor.android.balloonGame.activity;

import android.view.View;

final class GoTitleClickListener implements View.OnClickListener {
	
	private EndActivity activity;
	
	GoTitleClickListener(EndActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.resultMusic.stop();
		activity.finish();
	}
}
