/*
 * Tests the title screen under Robolectric: the version label, the what's-new dialog on first
 * start and from the options menu, the two start buttons and the about screen. Each test starts
 * with empty preferences, so every setup shows the first-start dialog.
 */
package jp.teldanor.android.balloonGame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import jp.teldanor.android.balloonGame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

    private static boolean dialogShowing() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void firstStartShowsWhatsNewUntilOkStoresVersion() {
        ActivityController<TitleActivity> controller =
                Robolectric.buildActivity(TitleActivity.class).setup();
        TitleActivity title = controller.get();
        assertEquals("Version: 1.0", ((TextView) title.findViewById(R.id.textGameVersion)).getText());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String[] lines = title.getResources().getStringArray(R.array.first_message);
        // The message is each line of first_message followed by a newline, the last line included.
        assertEquals(String.join("\n", lines) + "\n", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK stores versionCode 1 in the default preferences; idle runs the work queued on the
        // main looper before the read.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(title).getInt("versionCode", 0));

        // reset clears the record of shown dialogs, so the check below sees only one shown after
        // this point; with version 1 stored, resume shows none.
        ShadowDialog.reset();
        controller.pause().resume();
        assertFalse(dialogShowing());
    }

    @Test
    public void menuItemZeroOpensWhatsNew() {
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        // The first-start dialog is dismissed so that a showing dialog can only come from the menu
        // item.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        MenuItem whatsNew = shadowOf(title).getOptionsMenu().findItem(0);
        assertEquals(title.getString(R.string.whats_new), whatsNew.getTitle());
        title.onOptionsItemSelected(whatsNew);
        assertTrue(dialogShowing());
    }

    @Test
    public void startButtonsStartGameInTheirMode() {
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        int[][] buttonsAndModes = {{R.id.startSimpleButton, 1}, {R.id.startButton, 2}};
        for (int[] buttonAndMode : buttonsAndModes) {
            title.findViewById(buttonAndMode[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass reads the
            // intent from its own click.
            Intent intent = shadowOf(title).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            // startSimpleButton sends mode 1 and startButton sends mode 2 under the same extra
            // key.
            assertEquals(buttonAndMode[1], intent.getIntExtra("5iM8MD8vuLOW", 0));
        }
    }

    @Test
    public void aboutOpensAppInfoWhoseButtonFinishes() {
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        title.findViewById(R.id.aboutAppButton).performClick();
        Intent intent = shadowOf(title).getNextStartedActivity();
        AppInfoActivity info = Robolectric.buildActivity(AppInfoActivity.class, intent).setup().get();
        // The about screen hides its score-reset button, and its gotoTitleButton finishes it.
        assertEquals(Button.GONE, info.findViewById(R.id.hiscoreResetButton).getVisibility());
        info.findViewById(R.id.gotoTitleButton).performClick();
        assertTrue(info.isFinishing());
    }
}
