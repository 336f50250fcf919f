/*
 * Drives the app's screens under Robolectric the way a user would, and follows the activities they
 * start. app() prepares a test: it runs Panel.start(), re-enables the static click debounce flag
 * and returns the test application, and the other helpers assume it has run. logIn and
 * logInAndImport chain screens: each step builds or fills one activity, then nextStarted runs the
 * looper until the shadow application reports a started activity, and that intent feeds the next
 * step. tap, source, surfaceReady and playing read private fields by reflection, so they depend on
 * the exact field names and types of the player screens.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import start.Panel;
import start.Screens;

/**
 * Test helper: runs the app's screens against the panel stand-in and follows the activities they
 * start.
 */
final class AppRun {
    /**
     * The account that logIn types into the login screen; loggedIn compares the stored username
     * with USER.
     */
    static final String USER = "demo";
    static final String PASSWORD = "demo1234";

    private AppRun() {
    }

    /**
     * Called at the start of a test, either directly or through logIn, before any screen is built.
     * Some tests also call it later just to get the application, which runs Panel.start() and
     * resets the flag again.
     */
    static Application app() throws Exception {
        Panel.start();
        // The bound views' debounce flag is static: a click left pending by an earlier test
        // would swallow this test's first click.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the receiver is null; true lets the next click through.
        enabled.setBoolean(null, true);
        return RuntimeEnvironment.getApplication();
    }

    /** A user's tap on a shown view with a size; the looper runs before and after it. */
    static void click(android.view.View view) {
        Screens.tap(view);
    }

    /** Waits (looper and network) until the app starts an activity, and returns its intent. */
    static Intent nextStarted(long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One-element array because the lambda cannot assign a local variable.
        // getNextStartedActivity removes the intent it returns, so the value is kept from the call
        // that found it.
        Intent[] found = new Intent[1];
        Screens.idleUntil(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null, millis);
        // Null when nothing was started within millis; callers then see that as a failed
        // assertion, not an exception here.
        return found[0];
    }

    /** Logs in through the login screen with the stand-in's account and returns the next intent. */
    static Intent logIn() throws Exception {
        app();
        // setup() takes the activity through create, start, resume and visible, so the login
        // button is laid out and shown for the tap.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.et_username.setText(USER);
        login.et_password.setText(PASSWORD);
        click(login.findViewById(com.braritix.fhdmoviesprosmartersplayer.R.id.bt_login));
        // The intent of the screen the login opens, or null after 20 seconds.
        return nextStarted(20000);
    }

    /** Logs in and runs the catalogue import until the dashboard is started. */
    static Intent logInAndImport() throws Exception {
        Intent importing = logIn();
        // The import screen gets the login's intent, so its extras come along; the import's
        // requests get up to 30 seconds.
        Robolectric.buildActivity(ImportStreamsActivity.class, importing).setup();
        return nextStarted(30000);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean loggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        // Both the login flag and the stored username must match, so a login stored for another
        // account returns false.
        return "yes".equals(UserPreferences.getUserLogin(app)) && USER.equals(LoginPreferences.getUsername(app));
    }

    /** A field of another package's screen (the player view and its source are not exposed). */
    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on the runtime class itself, not inherited
        // ones; an unknown name throws NoSuchFieldException.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The source URI that a player screen's PlayerScreen was given. */
    static String source(android.app.Activity player, String viewField) throws Exception {
        // Two reflective hops: the player's view field, then that view's sourceUri. String.valueOf
        // turns an unset source into "null" instead of throwing.
        return String.valueOf(field(field(player, viewField), "sourceUri"));
    }

    /**
     * Taps the given text as a user would: the nearest clickable view holding it, or, in a list
     * row, the row's clickable part.
     */
    static void tap(android.view.View root, String text) {
        android.view.View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        // Climbs from the text view to the nearest ancestor with a click listener. It stops below
        // a RecyclerView so the climb never leaves the row.
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View
                && !(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        // No clickable ancestor inside the row, so the first clickable view under it is taken
        // instead.
        if (!view.hasOnClickListeners()) view = find(view, null);
        click(view);
    }

    /** The first view under view showing text, or the first clickable one when text is null. */
    private static android.view.View find(android.view.View view, String text) {
        // Pre-order, depth first: a node is tested before its children, so when text is null an
        // outer clickable container wins over a clickable child.
        if (text == null ? view.hasOnClickListeners()
                : view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The system's part: the player screen's render surface comes into being. */
    static void surfaceReady(android.app.Activity player, String viewField) throws Exception {
        android.view.ViewGroup screen = (android.view.ViewGroup) field(player, viewField);
        // The surface must be the screen's first child, and the SurfaceView itself must implement
        // SurfaceHolder.Callback, or the casts throw ClassCastException.
        android.view.SurfaceView surface = (android.view.SurfaceView) screen.getChildAt(0);
        ((android.view.SurfaceHolder.Callback) surface).surfaceCreated(surface.getHolder());
    }

    static boolean playing(android.app.Activity player, String viewField) {
        try {
            // Any reflection or cast failure counts as not playing, so an idleUntil loop keeps
            // polling instead of failing the test.
            return ((android.widget.MediaController.MediaPlayerControl) field(player, viewField)).isPlaying();
        } catch (Exception e) {
            return false;
        }
    }
}
