/*
 * Click listener that finishes the AppInfoActivity it was built with, closing the info screen.
 */
package jp.teldanor.android.balloonGame.activity;

import android.view.View;

final class CloseAppInfoListener implements View.OnClickListener {
	
	private AppInfoActivity activity;
	
	CloseAppInfoListener(AppInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
