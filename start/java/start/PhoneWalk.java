/*
 * Test helper (not a stand-in): the way in from an app's start, every step a finger's touch
 * through Screens.touch, on the screen that the calling test's configuration gives. It fails on a
 * control that is 0 px, hidden, off the screen or not reached by a touch at its centre.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A static walk with no shared fields: all its state lives in walk's locals, the app's preferences
 * and the main looper.
 */
public final class PhoneWalk {

    private PhoneWalk() {
    }

    /**
     * From the launcher: signs in with the panel stand-in's account, follows the import to the
     * dashboard, touches each tab, sorts the movie categories in the sort dialog (the button with
     * the id sortButton opens it), opens the movies of the category "Action", then the movie
     * "Harbour Run", whose detail screen must show detailText, and plays it.
     */
    public static void walk(int sortButton, String seriesText, String detailText) throws Exception {
        Panel.start();
        // The bound views' debounce flag is static: a click left pending elsewhere would swallow the first touch.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher screen is set up only to read the intent it starts next, which must be the
        // screen holding the username and password fields.
        Activity login = next(Robolectric.buildActivity(launchable(launch), launch).setup().get());
        ((EditText) login.findViewById(R.id.et_username)).setText("demo");
        ((EditText) login.findViewById(R.id.et_password)).setText("demo1234");
        // touch hit-tests the button's centre, so this fails if another view covers it there.
        Screens.touch(login.findViewById(R.id.bt_login));
        // The login starts one screen, the import, and that one starts the dashboard; the cast
        // gives the fragment manager the tab checks read.
        FragmentActivity dashboard = (FragmentActivity) next(next(login));

        // The movie tab goes last, so the dashboard shows the movie categories when the sort
        // button and the Action row are looked up.
        tab(dashboard, R.id.ll_home, "HomeFragment", "Deep Reef");
        tab(dashboard, R.id.ll_series, "SeriesCatFragment", seriesText);
        // An empty text is contained in any string, so these two tabs are checked by fragment
        // class only.
        tab(dashboard, R.id.ll_favourites, "FavMovieSeriesCatFragment", "");
        tab(dashboard, R.id.ll_playlist, "PlaylistsFragment", "");
        tab(dashboard, R.id.ll_movie, "MovieCatFragment", "Action");

        Screens.touch(dashboard.findViewById(sortButton));
        // The dialog the sort touch opened is the latest one shown.
        Dialog sort = ShadowDialog.getLatestDialog();
        Screens.touch(sort.findViewById(R.id.rb_atoz));
        Screens.touch(sort.findViewById(R.id.btn_save));
        // The dialog must close within 5 s of the save; the tests then read the stored sort.
        assertTrue("the sort dialog stays open", Screens.idleUntil(() -> !sort.isShowing(), 5000));

        assertTrue(shows(dashboard, "Action"));
        // tv_more is looked up inside the list row that shows exactly Action once trimmed.
        Screens.touchRow(dashboard, "Action", R.id.tv_more);
        Activity movies = next(dashboard);
        assertTrue(shows(movies, "Harbour Run"));
        Screens.touchRow(movies, "Harbour Run", R.id.card_movie_sub_cat);
        Activity detail = next(movies);
        assertTrue(shows(detail, detailText));
        Screens.touch(detail.findViewById(R.id.ll_play));
        // The play touch must start a screen whose intent carries streamId 101; a missing extra
        // reads as 0 and fails.
        assertEquals(101, started(detail).getIntExtra("streamId", 0));
    }

    /** Touches the tab and waits for the dashboard's container to hold its fragment, showing the text. */
    private static void tab(FragmentActivity dashboard, int id, String fragment, String text) throws InterruptedException {
        Screens.touch(dashboard.findViewById(id));
        // The text test is a substring of the collected list's string form, so Drama also matches
        // a row showing "Drama Classics".
        assertTrue(fragment + " with " + text + " not in " + Screens.texts(dashboard), Screens.idleUntil(() -> {
            Object shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
            return shown != null && shown.getClass().getSimpleName().equals(fragment) && Screens.texts(dashboard).toString().contains(text);
        }, 15000));
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        // Same substring test as tab, waiting up to 15 s.
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    /** The intent of the activity that the screen starts next, once the looper and the network have run. */
    private static Intent started(Activity from) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // Takes the first queued intent of any class within 30 s, consuming it; the assignment
        // inside the lambda hands it out.
        assertTrue("nothing started from " + from, Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 30000));
        return next[0];
    }

    /** Opens the activity that the screen starts next. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = started(from);
        // The intent goes to the new activity, so its extras reach it; setup() runs its whole
        // lifecycle before this returns.
        return Robolectric.buildActivity(launchable(intent), intent).setup().get();
    }

    private static Class<? extends Activity> launchable(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent naming an Activity class that the test classpath can load.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
