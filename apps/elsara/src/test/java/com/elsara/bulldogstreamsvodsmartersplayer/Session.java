/*
 * Puts a test into a signed-in or imported state and drives screens by their shown text. loggedIn
 * writes the account straight into the preferences, login goes through the login screen, and
 * imported adds the import screen and waits for the dashboard's intent. tap and longTap wait until
 * the text is on screen, then climb from the matching text view to a view that takes the press;
 * every click first reopens Butterknife's static debounce gate.
 */
package com.elsara.bulldogstreamsvodsmartersplayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.ImportActivity2;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.LoginActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewDashboardActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.store.CategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.SeriesCategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.DataRefresher;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.store.HomeCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import start.Panel;
import start.Screens;

/** Test helper: the panel stand-in, the demo account as LoginResponseCallback stores it, waiting. */
public final class Session {
    /**
     * The panel address that loggedIn stores as the account's URL.
     */
    public static final String BASE = "http://panel.example:80/";

    private Session() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Needs no screen: it starts the panel and writes the preferences directly, so the next
     * activity built starts as signed in with user id 1.
     */
    public static void loggedIn() throws Exception {
        Panel.start();
        LoginPrefs.setUrl(BASE, app());
        LoginPrefs.setUsername("demo", app());
        LoginPrefs.setPassword("demo1234", app());
        AppPrefs.setUserLogin("yes", app());
        AppPrefs.setUserID(1, app());
    }

    /** Types the account into the login screen and presses login. */
    public static LoginActivity login(String user, String password) throws Exception {
        Panel.start();
        // setup() runs the login screen through create, start and resume, so its fields exist
        // before the text goes in.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(user);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // Goes through click, so the debounce gate is open; the caller then waits for whatever
        // screen the login starts.
        click(activity.findViewById(R.id.bt_login));
        return activity;
    }

    /** The app's caches are process-wide singletons: each test starts from empty ones. */
    public static void emptyCaches() {
        CategoryCache.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        HomeCache.getInstance().setItems(null);
        FavoriteListStore.getInstance().setItems(null);
        DataRefresher.getInstance().setItems(null);
        Constants.maxRetries = 5;
    }

    /** Logs in and runs the import screen until it opens the dashboard. */
    public static void imported() throws Exception {
        loggedIn();
        // The account is written, and the caches emptied, before the import screen's setup, which
        // runs its lifecycle at once and so must find both in place.
        emptyCaches();
        Robolectric.buildActivity(ImportActivity2.class).setup();
        // Intents of other classes started along the way are consumed and dropped by waitFor.
        waitFor(NewDashboardActivity.class);
    }

    public static void idle(BooleanSupplier done) throws Exception {
        // Fails the test, instead of returning, if done does not hold within 20 s of real time.
        assertTrue(Screens.idleUntil(done, 20000));
    }

    /** Waits until the window shows the text. */
    public static void shows(Activity activity, String text) throws Exception {
        shows(activity.getWindow().getDecorView(), text);
    }

    public static void shows(View root, String text) throws Exception {
        // Matches a whole collected text, which Screens trims, so Login matches a view showing "
        // Login " but not one showing "Login now".
        idle(() -> Screens.texts(root).contains(text));
    }

    /** Clicks the nearest clickable view around the shown text, as a tap on it does. */
    public static void tap(Activity activity, String text) throws Exception {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static void tap(Dialog dialog, String text) throws Exception {
        tap(dialog.getWindow().getDecorView(), text);
    }

    public static void tap(View root, String text) throws Exception {
        click(pressed(root, text, false));
    }

    /** Long-presses the nearest long-clickable view around the shown text. */
    public static void longTap(Activity activity, String text) throws Exception {
        // The view is long-clicked directly, with no shown-and-sized check and no looper run
        // afterwards.
        View view = pressed(activity.getWindow().getDecorView(), text, true);
        openGate();
        view.performLongClick();
    }

    private static View pressed(View root, String text, boolean longPress) throws Exception {
        // Waits first, so find only runs once the text is shown; find then compares the view's
        // untrimmed text for equality.
        shows(root, text);
        View view = find(root, text);
        View found = null;
        // Searches the text view's own subtree, then each ancestor's whole subtree, so the hit may
        // be a sibling: in a row without a listener whose earlier child button has one, that
        // button is returned. The loop ends only on a hit.
        while (found == null) {
            found = pressable(view, longPress);
            view = (View) view.getParent();
        }
        return found;
    }

    /** The view itself or the first view under it that takes the press. */
    private static View pressable(View view, boolean longPress) {
        // A plain tap needs an attached click listener; a long press needs only the long-clickable
        // flag.
        if (longPress ? view.isLongClickable() : view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = pressable(((ViewGroup) view).getChildAt(i), longPress);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // Hidden text views match too, and the first match in depth-first child order wins.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the view (shown, with a size). The app's binding listeners drop a click that follows
     * another until the looper runs again; a test's looper is dropped at its end, so the gate is
     * opened first.
     */
    public static void click(View view) throws Exception {
        openGate();
        Screens.tap(view);
    }

    private static void openGate() throws Exception {
        // enabled is a static field, hence the null receiver; setAccessible lets the reflective
        // write pass the field's access check.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Waits until an activity of the given class is started and returns its intent. */
    public static Intent waitFor(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        idle(() -> {
            Intent next;
            // Drains the started-activity queue on every poll, so intents for other classes are
            // gone for good.
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        // Not null here: idle would have failed the test otherwise.
        return found[0];
    }
}
