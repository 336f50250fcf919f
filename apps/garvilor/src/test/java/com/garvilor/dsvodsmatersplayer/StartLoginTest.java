/*
 * Covers the first screens without Session, so preferences start as the fresh application leaves
 * them. splashTarget builds the splash screen, lets ten seconds of looper time pass and takes the
 * intent it started. The login tests type into the two fields and tap the button, then wait for
 * the import screen, the field error or the refusal toast.
 */
package com.garvilor.dsvodsmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.garvilor.dsvodsmatersplayer.activities.ImportActivity2;
import com.garvilor.dsvodsmatersplayer.activities.LoginActivity;
import com.garvilor.dsvodsmatersplayer.activities.SplashActivity;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Panel;
import start.Screens;

/** Jobs 1 and 2: the splash screen leads to login (or on when logged in); login against the panel. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test so every login below reaches the panel's demo account.
     */
    @Before
    public void panel() throws Exception {
        Panel.start();
    }

    /**
     * Each call builds a new splash screen and consumes its intent, so two calls in one test see
     * separate routes.
     */
    private Intent splashTarget() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void splashOpensLoginOrImport() {
        assertEquals(LoginActivity.class.getName(), splashTarget().getComponent().getClassName());
        // Only the login flag changes between the two calls, so it alone decides the route.
        AppPreferences.setUserLogin("yes", app);
        Intent next = splashTarget();
        assertEquals(ImportActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(Constants.dataLoadedMessage, next.getAction());
    }

    private LoginActivity login(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(user);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        Session.click(activity.findViewById(R.id.bt_login));
        return activity;
    }

    @Test
    public void loginWithThePanelAccountOpensTheImport() throws Exception {
        login("demo", "demo1234");
        // Peek leaves the intent queued, so the next line can still read and check it.
        assertTrue(Screens.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        assertEquals(ImportActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("yes", AppPreferences.getUserLogin(app));
        // Login writes the account into preferences as well as the flag.
        assertEquals("http://panel.example:80/", AccountPreferences.getUrl(app));
        assertEquals("demo1234", AccountPreferences.getPassword(app));
    }

    @Test
    public void wrongPasswordIsRefusedAndEmptyFieldFlagged() throws Exception {
        // An empty username is flagged on the field, checked right after the tap with no wait.
        LoginActivity empty = login("", "x");
        assertEquals("*requried", ((EditText) empty.findViewById(R.id.et_username)).getError().toString());
        login("demo", "wrong");
        // The refusal comes back as a toast; waiting for any toast first keeps the text check from
        // running before the reply.
        assertTrue(Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("InValid username and password", ShadowToast.getTextOfLatestToast());
        // A refused login leaves the flag at "no".
        assertEquals("no", AppPreferences.getUserLogin(app));
    }
}
