package jp.teldanor.android.balloonGame.activity;

import android.content.Intent;
import android.view.View;

final class StartSimpleGameListener implements View.OnClickListener{
    private TitleActivity activity;
    
    StartSimpleGameListener(TitleActivity t){activity=t;}
    
      @Override
      public final void onClick(View paramView){
    Intent localIntent = new Intent(this.activity, MainActivity.class);
    // Extra value 1 selects simple mode; StartChallengeGameListener uses the same key with 2.
    localIntent.putExtra("5iM8MD8vuLOW", 1);
    this.activity.startActivity(localIntent);
  }
}
