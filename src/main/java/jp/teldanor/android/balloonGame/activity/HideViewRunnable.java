/*
 * Hides the countdown view with View.GONE, reaching it through the countdown runnable's timer and
 * activity; it is posted one second after "Go!!".
 */
package jp.teldanor.android.balloonGame.activity;

import android.view.View;

final class HideViewRunnable implements Runnable {
  private CountdownTickRunnable countdown;
  
  HideViewRunnable(CountdownTickRunnable countdown) {
    this.countdown = countdown;
  }
  
  @Override
  public final void run(){
    this.countdown.timer.activity.countdownView.setVisibility(View.GONE);
  }
}
