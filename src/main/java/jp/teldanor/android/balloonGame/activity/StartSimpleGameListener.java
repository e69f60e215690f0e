package jp.teldanor.android.balloonGame.activity;

import android.content.Intent;
import android.view.View;

final class StartSimpleGameListener implements View.OnClickListener{
    private TitleActivity activity;
    
    StartSimpleGameListener(TitleActivity t){activity=t;}
    
      @Override
      public final void onClick(View v){
    Intent intent = new Intent(this.activity, MainActivity.class);
    // Extra value 1 selects simple mode; StartChallengeGameListener uses the same key with 2.
    intent.putExtra("5iM8MD8vuLOW", 1);
    this.activity.startActivity(intent);
  }
}
