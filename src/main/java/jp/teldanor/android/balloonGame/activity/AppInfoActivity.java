/*
 * Shows the app information screen: it inflates its layout, makes the title button close this
 * screen, and removes the high-score reset button from view before calling setupCommonViews.
 */
package jp.teldanor.android.balloonGame.activity;

import android.os.Bundle;
import android.widget.Button;

import jp.teldanor.android.balloonGame.R;

public class AppInfoActivity extends BaseGameActivity {

    private Button goTitleButton;
    private Button hiscoreResetButton;
    
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appinfo);
        
        goTitleButton = findViewById(R.id.gotoTitleButton);
        goTitleButton.setOnClickListener(new CloseAppInfoListener(this));
        
        hiscoreResetButton = findViewById(R.id.hiscoreResetButton);
        // GONE also frees the button's space in the layout, unlike INVISIBLE.
        hiscoreResetButton.setVisibility(Button.GONE);
        
        setupCommonViews();
    }
}
