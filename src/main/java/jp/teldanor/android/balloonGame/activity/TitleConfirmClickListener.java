package jp.teldanor.android.balloonGame.activity;

import android.content.DialogInterface;

final class TitleConfirmClickListener implements DialogInterface.OnClickListener {
  private TitleActivity activity;
  
  TitleConfirmClickListener(TitleActivity paramActivity) {
    this.activity = paramActivity;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt){
    // Delegates to TitleActivity.access$000; the dialog and button index are not used.
    TitleActivity.access$000(this.activity);
  }
}
