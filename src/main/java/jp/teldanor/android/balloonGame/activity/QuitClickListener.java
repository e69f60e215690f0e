/*
 * Dialog button handler that ends the MainActivity with finish, ignoring which dialog and button
 * fired; it acts the same as FinishClickListener.
 */
package jp.teldanor.android.balloonGame.activity;

import android.content.DialogInterface;

final class QuitClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
    
    QuitClickListener(MainActivity mainActivity) {
      this.activity = mainActivity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which){
      this.activity.finish();
    }
}
