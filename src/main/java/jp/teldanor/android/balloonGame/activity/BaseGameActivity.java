package jp.teldanor.android.balloonGame.activity;

import android.app.Activity;

/**
 * Superclass of the four screens.
 */
public class BaseGameActivity extends Activity {

	/**
	 * Each screen calls this last in onCreate, once its own views are set up. The screens share
	 * nothing beyond it yet.
	 */
	protected final void setupCommonViews() {
	}
}
