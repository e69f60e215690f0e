/*
 * Posted by GameTimerTask on every timer tick; it calls the activity's updateGame once on the
 * handler's thread.
 */
package jp.teldanor.android.balloonGame.activity;

final class TimerTickRunnable implements Runnable {
  private GameTimerTask task;
  
  TimerTickRunnable(GameTimerTask task) {
    this.task = task;
  }
  
  @Override
  public final void run(){
    this.task.activity.updateGame();
  }
}
