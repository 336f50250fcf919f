/*
 * Drives the settings and account screens after Session.loggedIn. The first test taps each
 * settings row and then the option in the chooser it opens. It then checks the saved data shift,
 * that launching a movie now opens the VLC screen, and that a new dashboard shows the chosen
 * drawer shape. The second test logs in through the login screen, reads the status and expiry on
 * the account screen, and confirms the logout in its dialog.
 */
package com.garvilor.dsvodsmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.app.AlertDialog;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.garvilor.dsvodsmatersplayer.activities.AccountInfoActivity;
import com.garvilor.dsvodsmatersplayer.activities.LoginActivity;
import com.garvilor.dsvodsmatersplayer.activities.NewDashboardActivity;
import com.garvilor.dsvodsmatersplayer.activities.SettingActivity;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.api.VlcPlayerActivity;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;

import norrolio.naseemali.ShapedNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;

/** Jobs 11 and 12: the settings' choices are saved and used; account info and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAccountTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsChoicesAreSavedAndUsed() throws Exception {
        Session.loggedIn(app);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The ids come in pairs, a row and then the option in the chooser that row opens, so their
        // order cannot change; the last pair makes the data shift 3.
        int[] taps = {R.id.rl_select_player, R.id.ll_vlc_player, R.id.rl_select_drawer_style, R.id.ll_wave, R.id.rl_data_update, R.id.ll_three};
        for (int id : taps) Session.click(settings.findViewById(id));
        assertEquals(3, AppPreferences.getDataLoadedDateShift(app));

        // With the VLC choice saved, a movie launch for stream 101 with extension mp4 must start
        // VlcPlayerActivity.
        DialogHelper.launchStreamPlayer(settings, 101, "mp4", "1", "", "Harbour Run", "", Constants.movieType);
        assertEquals(VlcPlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        NewDashboardActivity dashboard = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        assertEquals(3, ((ShapedNavigationView) dashboard.findViewById(R.id.nav_view)).getShape().getShapeType());
    }

    @Test
    public void accountInfoFromThePanelThenLogout() throws Exception {
        Session.loggedIn(app);
        // Clearing the flag that Session.loggedIn set means a later "yes" can only come from this
        // login.
        AppPreferences.setUserLogin("no", app);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("demo");
        ((EditText) login.findViewById(R.id.et_password)).setText("demo1234");
        Session.click(login.findViewById(R.id.bt_login));
        assertTrue(Screens.idleUntil(() -> "yes".equals(AppPreferences.getUserLogin(app)), 10000));

        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        assertTrue(Screens.idleUntil(() -> Screens.texts(account).contains("Active"), 5000));
        assertTrue(Screens.texts(account).contains("January 1, 2038"));

        // Empties the queue so the next read returns the intent the logout starts, not one left
        // from the login.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens opened before the logout
        }
        Session.click(account.findViewById(R.id.tv_logout));
        // Taps the positive button of the logout confirmation.
        Session.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("no", AppPreferences.getUserLogin(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
