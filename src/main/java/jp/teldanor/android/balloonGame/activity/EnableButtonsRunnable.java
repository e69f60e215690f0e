/*
 * Re-enables up to two buttons when run, skipping any that are null. setButtons stores them and
 * returns this, so the configured object can be handed on directly as a Runnable.
 */
package jp.teldanor.android.balloonGame.activity;

import android.widget.Button;

final class EnableButtonsRunnable implements Runnable {
    private Button firstButton;
    private Button secondButton;
    
    EnableButtonsRunnable(MainActivity mainActivity){}
    
   public final Runnable setButtons(Button firstButton, Button secondButton){
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        return this;
    }
    
    @Override
    public final void run(){
        if (this.firstButton != null) {
            this.firstButton.setEnabled(true);
        }
        if (this.secondButton != null) {
            this.secondButton.setEnabled(true);
        }
    }
}
