/*
 * Checks that the settings screen's player, drawer-style and theme choices are stored and then
 * change later screens, and that the account screen shows the panel's answer and logs out. Each
 * test builds activities directly with Robolectric and drives them through Session helpers:
 * clicks, waits for a started activity, and checks of shown text. The login-reply test feeds a
 * hand-made reply straight into the login callback, so it depends on the earlier login having
 * built the LoginActivity it passes in.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.elsara.bulldogstreamsvodsmartersplayer.Session;
import com.elsara.bulldogstreamsvodsmartersplayer.api.VlcPlayerActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.model.AccountInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Jobs 11 and 12: each settings choice is saved and then used; account info and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAccountTest {

    @Test
    public void settingsChoicesAreSavedAndUsed() throws Exception {
        Session.loggedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each pair of clicks opens one settings row's chooser and then taps an option in it; the
        // options must be tapped after their row, or there is nothing to click.
        Session.click(settings.findViewById(R.id.rl_select_player));
        Session.click(settings.findViewById(R.id.ll_vlc_player));
        Session.click(settings.findViewById(R.id.rl_select_drawer_style));
        Session.click(settings.findViewById(R.id.ll_convex));
        Session.click(settings.findViewById(R.id.rl_apptheme));
        Session.click(settings.findViewById(R.id.ll_red_theme));
        // The three choices are stored as the strings "vlc", "arcConvex" and "red", read back
        // through AppPrefs.
        assertEquals("vlc", AppPrefs.getSelectedPlayer(Session.app()));
        assertEquals("arcConvex", AppPrefs.getDrawerStyle(Session.app()));
        assertEquals("red", AppPrefs.getTheme(Session.app()));
        // A dashboard built after the choice reads the stored drawer style, so its nav view's
        // shape type is expected to be 1 here.
        assertEquals(1, Robolectric.buildActivity(NewDashboardActivity.class).setup().get().nav_view.getShape().getShapeType());

        NewEpisodeDetailActivity episode = Robolectric.buildActivity(NewEpisodeDetailActivity.class,
                new android.content.Intent().putExtra("episode_id", "2011").putExtra("container_extension", "mp4"))
                .setup().get();
        // The stored "vlc" choice decides where playback goes, so the play button must lead to
        // VlcPlayerActivity rather than the built-in player.
        Session.click(episode.findViewById(R.id.float_play));
        Session.waitFor(VlcPlayerActivity.class);
    }

    @Test
    public void accountInfoShowsThePanelsAnswerAndLogoutReturnsToLogin() throws Exception {
        Session.login("demo", "demo1234");
        Session.waitFor(ImportActivity2.class);
        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        Session.shows(account, "Active");
        // The expected text comes from the timestamp in seconds, times 1000 for Date's
        // milliseconds, formatted as full month name, day and year in the US locale, so the check
        // does not depend on the device's locale.
        Session.shows(account, new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(new Date(2145916800L * 1000)));

        Session.click(account.findViewById(R.id.tv_logout));
        // Logout asks for confirmation first; only the dialog's positive button goes on to the
        // login screen.
        Session.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Session.waitFor(LoginActivity.class);
        assertEquals("no", AppPrefs.getUserLogin(Session.app()));
    }

    @Test
    public void loginReplyWithoutServerInfoStillLogsIn() throws Exception {
        LoginActivity login = Session.login("demo", "demo1234");
        Session.waitFor(ImportActivity2.class);
        // A panel whose successful reply carries no server_info block.
        AccountInfo reply = new Gson().fromJson("{\"user_info\":{\"username\":\"demo\",\"password\":\"demo1234\","
                + "\"auth\":1,\"status\":\"Active\",\"is_trial\":\"0\"}}", AccountInfo.class);
        // The callback is driven directly with a null Call and a success Response, so it must log
        // in from user_info alone when server_info is absent.
        new LoginResponseCallback(login).onResponse(null, Response.success(reply));
        Session.waitFor(ImportActivity2.class);
        // "yes" is expected even though the reply lacked server_info.
        assertEquals("yes", AppPrefs.getUserLogin(Session.app()));
    }
}
