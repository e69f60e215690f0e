/*
 * Click handler that starts MainActivity from the TitleActivity it was given, with the int extra
 * set to 2 so the game screen runs in challenge mode; each click starts one new game screen.
 */
package jp.teldanor.android.balloonGame.activity;

import android.content.Intent;
import android.view.View;

final class StartChallengeGameListener implements View.OnClickListener {
  private TitleActivity activity;
  
  StartChallengeGameListener(TitleActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v){
    Intent intent = new Intent(this.activity, MainActivity.class);
    // Same key as StartSimpleGameListener; value 2 selects challenge mode.
    intent.putExtra("5iM8MD8vuLOW", 2);
    this.activity.startActivity(intent);
  }
}
