/*
 * One countdown step, run with the CountdownTimerTask that built it. While countdownValue is above
 * zero it shows the value. At zero or below it shows "Go!!", cancels the countdown, clears
 * countingDown and calls resetTime. It then resumes the game view, starts the game timer and hides
 * the countdown view a second later.
 */
package jp.teldanor.android.balloonGame.activity;

import android.os.Handler;

final class CountdownTickRunnable implements Runnable {
  final CountdownTimerTask timer;
  
  CountdownTickRunnable(CountdownTimerTask timerTask){
    this.timer = timerTask;
  }
  
    @Override
    public final void run(){
    if (this.timer.activity.countdownValue <= 0)
    {
      this.timer.activity.countdownView.setText("Go!!");
      // The countdown timer is cancelled before startGameTimer, so countdown ticks stop before game
      // ticks begin.
      this.timer.cancel();
      this.timer.activity.countingDown = false;
      this.timer.activity.resetTime();
      this.timer.activity.gameView.resume();
      this.timer.activity.startGameTimer();
      new Handler().postDelayed(new HideViewRunnable(this), 1000L);
    }
    else {
      this.timer.activity.countdownView.setText(String.valueOf(this.timer.activity.countdownValue));
    }
    this.timer.activity.countdownValue--;
  }
}
