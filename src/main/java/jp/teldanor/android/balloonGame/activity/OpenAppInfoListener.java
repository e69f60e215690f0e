/*
 * Title-screen click handler that starts AppInfoActivity with an explicit Intent from the
 * TitleActivity it holds; the clicked view is not used.
 */
package jp.teldanor.android.balloonGame.activity;

import android.content.Intent;
import android.view.View;

final class OpenAppInfoListener implements View.OnClickListener {
  private TitleActivity activity;
  
  OpenAppInfoListener(TitleActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v){
    Intent intent = new Intent(this.activity, AppInfoActivity.class);
    this.activity.startActivity(intent);
  }
}
