package jp.teldanor.android.balloonGame.activity;

import android.view.View;

final class FinishClickListener2 implements View.OnClickListener {
	
	private AppInfoActivity activity;
	
	FinishClickListener2(AppInfoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Closes AppInfoActivity and returns to the screen that started it.
	 */
	public final void onClick(View v) {
		activity.finish();
	}
}
