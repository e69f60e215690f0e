package jp.teldanor.android.balloonGame.activity;

import android.content.DialogInterface;

final class TitleConfirmClickListener implements DialogInterface.OnClickListener {
  private TitleActivity activity;
  
  TitleConfirmClickListener(TitleActivity paramActivity) {
    this.activity = paramActivity;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt){
    // Delegates to TitleActivity.saveVersionCode; the dialog and button index are not used.
    this.activity.saveVersionCode();
  }
}
