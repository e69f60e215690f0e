package jp.teldanor.android.balloonGame.activity;

import android.content.DialogInterface;

final class TitleConfirmClickListener implements DialogInterface.OnClickListener {
  private TitleActivity activity;
  
  TitleConfirmClickListener(TitleActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which){
    // Delegates to TitleActivity.saveVersionCode; the dialog and button index are not used.
    this.activity.saveVersionCode();
  }
}
