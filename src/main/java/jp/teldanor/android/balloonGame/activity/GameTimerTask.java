/*
 * On each timer firing, posts a TimerTickRunnable to the activity's handler, so the game update
 * runs on that handler's thread.
 */
package jp.teldanor.android.balloonGame.activity;

import java.util.TimerTask;

final class GameTimerTask extends TimerTask {
  MainActivity activity;
  
  GameTimerTask(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
  
  @Override
  public final void run(){
    this.activity.handler.post(new TimerTickRunnable(this));
  }
}
