package jp.teldanor.android.balloonGame.activity;

import android.content.Intent;
import android.view.View;

final class OpenAppInfoListener implements View.OnClickListener {
  private TitleActivity activity;
  
  OpenAppInfoListener(TitleActivity paramActivity) {
    this.activity = paramActivity;
  }
  
  @Override
  public final void onClick(View paramView){
    // Opens AppInfoActivity with no extras.
    Intent localIntent = new Intent(this.activity, AppInfoActivity.class);
    this.activity.startActivity(localIntent);
  }
}
