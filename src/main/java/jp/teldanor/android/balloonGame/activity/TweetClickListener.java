/*
 * Shares a result message from the result screen through an ACTION_SEND text intent. Challenge
 * mode shares the stored high score, while simple mode (gameMode 1) uses a message with this
 * game's score.
 */
package jp.teldanor.android.balloonGame.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import jp.teldanor.android.balloonGame.R;
import jp.teldanor.android.balloonGame.engine.GameWorld;

final class TweetClickListener implements View.OnClickListener {

	private EndActivity activity;

	TweetClickListener(EndActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
        try {
            // ツイート文の作成
            String tweet = String.format(
            	activity.getString(R.string.send_message),
            	GameWorld.loadHighScore(activity));
            
            if (activity.gameMode == 1) {
            	// シンプルモードの時のツイート文の作成
                tweet = String.format(
                	activity.getString(R.string.send_message_simple),
                	activity.score);            	
            }
            
            //ツイートインテントの作成
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The subject extra carries the app name for share targets that use one.
            intent.putExtra(Intent.EXTRA_TEXT, tweet);
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            // Any exception lands in the catch and shows a toast instead, such as
            // ActivityNotFoundException when no app takes the intent or a format error.
            activity.startActivity(intent);
        } catch (Exception e) {
            //ツイートインテントが見つからないと例外なのでToastで報告
        	Toast.makeText(activity, activity.getString(R.string.game_over_tweet_err), Toast.LENGTH_SHORT).show();
        }
	}
}
