/*
 * Covers the first two steps of the app. The splash screen forwards to login, or to the import
 * once a login is stored. The login screen flags an empty field, shows a toast for a wrong or
 * expired account, and for a valid one stores the account and goes on to the import.
 */
package com.elsara.bulldogstreamsvodsmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.ImportActivity2;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.LoginActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.SplashActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Jobs 1 and 2: splash to login (or to the import when logged in); the login screen refuses and accepts. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    @Test
    public void splashOpensLoginThenImportOnceLoggedIn() throws Exception {
        // With no stored login the splash screen must start LoginActivity. After loggedIn writes
        // the prefs, a second splash must start ImportActivity2 instead.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Session.waitFor(LoginActivity.class);
        Session.loggedIn();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Session.waitFor(ImportActivity2.class);
    }

    @Test
    public void loginFlagsEmptyFieldsRefusesWrongPasswordAndStoresTheAccount() throws Exception {
        LoginActivity empty = Session.login("", "x");
        // An empty username sets an error on the field itself.
        assertNotNull(((EditText) empty.findViewById(R.id.et_username)).getError());

        Session.login("demo", "wrong");
        // Toast texts are matched exactly, including their capitals.
        Session.idle(() -> "InValid username and password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Session.login("lapsed", "lapsed1234");
        Session.idle(() -> "Account Expire".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        Session.login("demo", "demo1234");
        Session.waitFor(ImportActivity2.class);
        // After a valid login the stored flag, the URL, which must equal BASE exactly, and the
        // account status "Active" can be read back from the prefs.
        assertEquals("yes", AppPrefs.getUserLogin(Session.app()));
        assertEquals(Session.BASE, LoginPrefs.getUrl(Session.app()));
        assertEquals("Active", LoginPrefs.getStatus(Session.app()));
    }
}
