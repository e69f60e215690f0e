package jp.teldanor.android.balloonGame.activity;

import android.content.DialogInterface;

final class NextRoundClickListener implements DialogInterface.OnClickListener {
  private MainActivity activity;
  
  NextRoundClickListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The stage advances before gameView and startBgm read it, so both see the new stage.
    this.activity.stageIndex++;
    this.activity.gameView.restart(this.activity.stageIndex);
    this.activity.startBgm();
    this.activity.bgmPlayer.start();
    this.activity.pauseStartTime = 0L;
    this.activity.startGameTimer();
  }
}
