/*
 * Runs the title screen. onCreate wires the simple-start, challenge-start and app-info buttons to
 * their listeners. onResume reads the installed package's version, displays it, and rebuilds the
 * what's-new dialog from a string array. That dialog opens by itself when the version code stored
 * in preferences is below the installed one, and from the options menu. saveVersionCode stores
 * latestVersionCode, so it relies on onResume having set that field first.
 */
package jp.teldanor.android.balloonGame.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import jp.teldanor.android.balloonGame.R;

public class TitleActivity extends BaseGameActivity {

    private TextView versionText;
    private AlertDialog.Builder infoDialog;
    private Button startButton;
    private Button startSimpleButton;
    private Button aboutAppButton;
     
    /**
     * Static, and set from the package info in each onResume; it stays 0 until then.
     */
    static int latestVersionCode;
    
    /**
     * 現在のバージョンコードを表示済みとして保存する。
     */
    final void saveVersionCode() {
		SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(this).edit();
		ed.putInt("versionCode", latestVersionCode);
		ed.commit();
    }
    
	@Override
	public final void finish() {
		// 今は空。
		super.finish();
	}
	
    /** Called when the activity is first created. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        
        versionText = findViewById(R.id.textGameVersion);
        
        startSimpleButton = findViewById(R.id.startSimpleButton);
        startSimpleButton.setOnClickListener(new StartSimpleGameListener(this));
        
        startButton = findViewById(R.id.startButton);
        startButton.setOnClickListener(new StartChallengeGameListener(this));
       
        aboutAppButton = findViewById(R.id.aboutAppButton);
        aboutAppButton.setOnClickListener(new OpenAppInfoListener(this));
        
        setupCommonViews();
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	// Item id 0 is what onOptionsItemSelected matches to show the what's-new dialog.
    	menu.add(0, 0, 0, getString(R.string.whats_new)).setIcon(android.R.drawable.ic_menu_info_details);
    	
        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		SharedPreferences preferences;
		SharedPreferences.Editor editor;
		
		switch (item.getItemId()) {
		case 0:  
			// infoDialog is the Builder made in onResume, so each show creates and displays a new
			// dialog.
			infoDialog.show();  
			break;  
		// Clearing the stored version code makes the next onResume read Integer.MIN_VALUE and show
		// the what's-new dialog again.
		case 1:  
			preferences = PreferenceManager.getDefaultSharedPreferences(TitleActivity.this);
			editor = preferences.edit();
			editor.remove("versionCode");
			editor.commit();
			
			Toast.makeText(TitleActivity.this, "バージョンコードリセット", Toast.LENGTH_SHORT).show();
			
			break;  
		// Removes the same preference key EndActivity writes new high scores to.
		case 2:  
			preferences = PreferenceManager.getDefaultSharedPreferences(TitleActivity.this);
			editor = preferences.edit();
			editor.remove("dahGhu7iedo0");
			editor.commit();
			
			Toast.makeText(TitleActivity.this, "ハイスコアリセット", Toast.LENGTH_SHORT).show();
			
			break;  
		default:  
			break;  
		}        
        
		return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
		super.onResume();
		
		// バージョン情報を取得
		PackageInfo nowPI = null;
		try {
			nowPI = getPackageManager().getPackageInfo("jp.teldanor.android.balloonGame", PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		latestVersionCode = nowPI.versionCode;
		versionText.setText("Version: " + nowPI.versionName);
		
		infoDialog = new AlertDialog.Builder(TitleActivity.this);
		
		final String appName = getString(R.string.app_name);
		infoDialog.setTitle(appName + " Version: " + nowPI.versionName);
		final String[] versionMessages = getResources().getStringArray(R.array.first_message);
		// Each array entry is followed by a newline, the last included, so the entries A and B
		// give "A\nB\n".
		String message = "";
		for (int i = 0; i < versionMessages.length; i++) {
			message += versionMessages[i] + "\n";
		}
		infoDialog.setMessage(message);
		infoDialog.setPositiveButton(
			"OK", new TitleConfirmClickListener(this));
		infoDialog.create();
    
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(TitleActivity.this);
		// With Integer.MIN_VALUE as the default, a first run with nothing stored sees the dialog.
		int prefVersionCode = sp.getInt("versionCode", Integer.MIN_VALUE);
		
		// For example, stored 5 and installed 6 shows the dialog; once 6 is saved, later resumes
		// skip it.
		if (prefVersionCode < latestVersionCode) {
			infoDialog.show();
		}
    }
}
