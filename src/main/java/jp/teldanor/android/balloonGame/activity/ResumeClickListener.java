package jp.teldanor.android.balloonGame.activity;

import android.content.DialogInterface;

final class ResumeClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
    
    ResumeClickListener(MainActivity mainActivity) {
      this.activity = mainActivity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which){
      // An interrupted countdown resumes instead of the game view; CountdownTickRunnable resumes
      // gameView once it reaches "Go!!".
      if (!this.activity.countingDown) {
        this.activity.gameView.resume();
      }
      else {
        this.activity.startCountdown();
      }
      // Music and the game timer restart on both paths.
      this.activity.bgmPlayer.start();
      this.activity.startGameTimer();
    }
}
