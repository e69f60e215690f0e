package jp.teldanor.android.balloonGame.activity;

import android.content.DialogInterface;

final class NextRoundClickListener implements DialogInterface.OnClickListener {
  private MainActivity activity;
  
  NextRoundClickListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // The round advances before gameView and resetRound read it, so both see the new round.
    this.activity.round = (1 + this.activity.round);
    this.activity.gameView.setRound(this.activity.round);
    this.activity.resetRound();
    this.activity.bgm.start();
    MainActivity.access$200(this.activity, 0L);
    this.activity.startTimer();
  }
}
