package com.dalrolio.topkatcinemasmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.activities.ImportStreamsActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.LoginActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.MovieSubcategoryActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.NewDashboardActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.SplashActivity;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.dalrolio.topkatcinemasmatersplayer.fragments.MovieCatFragment;
import com.dalrolio.topkatcinemasmatersplayer.fragments.PlaylistsFragment;
import com.dalrolio.topkatcinemasmatersplayer.fragments.SeriesCatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import start.Panel;
import start.Screens;

/** The way in from the app's start, by touch only, on a phone of 360 x 740 dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    private static Intent started(Application app, long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    private static boolean holds(AppCompatActivity dashboard, Class<?> fragment) throws InterruptedException {
        return Screens.idleUntil(() -> fragment.isInstance(dashboard.getSupportFragmentManager().findFragmentById(R.id.container)), 5000);
    }

    @Test
    public void startSignInTabsListsAndADialogByTouch() throws Exception {
        Panel.start();
        Application app = RuntimeEnvironment.getApplication();
        Caches.clear();
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = open(LoginActivity.class, started(app, 5000));
        ((EditText) login.findViewById(R.id.et_username)).setText("demo");
        ((EditText) login.findViewById(R.id.et_password)).setText("demo1234");
        Screens.touch(login.findViewById(R.id.bt_login));
        open(ImportStreamsActivity.class, started(app, 15000));
        NewDashboardActivity dash = open(NewDashboardActivity.class, started(app, 30000));
        assertTrue(shows(dash, "Deep Reef"));

        Screens.touch(dash.findViewById(R.id.ll_movie));
        assertTrue(holds(dash, MovieCatFragment.class) && shows(dash, "Action"));
        Screens.touch(dash.findViewById(R.id.ll_series));
        assertTrue(holds(dash, SeriesCatFragment.class) && shows(dash, "Drama"));
        Screens.touch(dash.findViewById(R.id.ll_favourites));
        assertTrue(holds(dash, FavMovieSeriesCatFragment.class));
        Screens.touch(dash.findViewById(R.id.ll_playlist));
        assertTrue(holds(dash, PlaylistsFragment.class));
        Screens.touch(dash.findViewById(R.id.ll_home));
        assertTrue(shows(dash, "Deep Reef"));

        Screens.touch(dash.findViewById(R.id.ll_movie));
        Screens.touch(dash.findViewById(R.id.ll_sort));
        Dialog sort = ShadowDialog.getLatestDialog();
        Screens.touch(sort.findViewById(R.id.rb_atoz));
        Screens.touch(sort.findViewById(R.id.btn_save));
        assertEquals("2", AppSettings.getMovieCatSort(app));

        assertTrue(shows(dash, "Action"));
        Screens.touchRow(dash, "Action", R.id.tv_more);
        MovieSubcategoryActivity movies = open(MovieSubcategoryActivity.class, started(app, 2000));
        assertTrue(shows(movies, "Harbour Run"));
        Screens.touchRow(movies, "Harbour Run", R.id.card_movie_sub_cat);
        MovieDetailActivity detail = open(MovieDetailActivity.class, started(app, 2000));
        assertTrue(shows(detail, "courier"));
        Screens.touch(detail.findViewById(R.id.ll_play));
        assertEquals(101, started(app, 2000).getIntExtra("streamId", 0));
    }
}
