package com.solrodor.rubenreynasmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.activities.ImportActivity2;
import com.solrodor.rubenreynasmatersplayer.activities.LoginActivity;
import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;
import com.solrodor.rubenreynasmatersplayer.activities.MovieSubcategoryActivity;
import com.solrodor.rubenreynasmatersplayer.activities.NewDashboardActivity;
import com.solrodor.rubenreynasmatersplayer.activities.SplashActivity;
import com.solrodor.rubenreynasmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.solrodor.rubenreynasmatersplayer.fragments.HomeFragment;
import com.solrodor.rubenreynasmatersplayer.fragments.MovieCatFragment;
import com.solrodor.rubenreynasmatersplayer.fragments.PlaylistsFragment;
import com.solrodor.rubenreynasmatersplayer.fragments.SeriesCatFragment;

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

/** The way in from the start, every step a finger's touch, on a phone of 360 x 740 dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    @Test
    public void startSignInTabsListsAndADialogByTouch() throws Exception {
        Panel.start();
        Caches.clear();
        Activity login = open(LoginActivity.class, next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        ((EditText) login.findViewById(R.id.et_username)).setText("demo");
        ((EditText) login.findViewById(R.id.et_password)).setText("demo1234");
        Screens.touch(login.findViewById(R.id.bt_login));
        Activity importer = open(ImportActivity2.class, next(login));
        FragmentActivity dashboard = (FragmentActivity) open(NewDashboardActivity.class, next(importer));

        tab(dashboard, R.id.ll_home, HomeFragment.class, "Deep Reef");
        tab(dashboard, R.id.ll_series, SeriesCatFragment.class, "North Station");
        tab(dashboard, R.id.ll_favourites, FavMovieSeriesCatFragment.class, "");
        tab(dashboard, R.id.ll_playlist, PlaylistsFragment.class, "");
        tab(dashboard, R.id.ll_movie, MovieCatFragment.class, "Action");

        touch(dashboard, R.id.iv_sort);
        Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.rb_atoz));
        Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save));
        assertTrue(Screens.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "Action"));
        Screens.touchRow(dashboard, "Action", R.id.tv_more);
        Activity movies = open(MovieSubcategoryActivity.class, next(dashboard));
        assertTrue(Screens.texts(movies).toString(), shows(movies, "Iron Valley"));
        Screens.touchRow(movies, "Harbour Run", R.id.card_movie_sub_cat);
        Intent detail = next(movies);
        assertEquals(101, detail.getIntExtra("streamId", 0));
        Activity movie = open(MovieDetailActivity.class, detail);
        assertTrue(Screens.texts(movie).toString(), shows(movie, "courier"));
    }

    /** The activity the screen starts next, after the looper has run. */
    private static Intent next(Activity from) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        assertTrue("nothing started from " + from, Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 30000));
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void touch(Activity activity, int id) {
        Screens.touch(activity.findViewById(id));
    }

    /** Touches the tab and waits for its fragment in the container, showing the text. */
    private static void tab(FragmentActivity dashboard, int id, Class<?> fragment, String text) throws InterruptedException {
        touch(dashboard, id);
        assertTrue(Screens.texts(dashboard).toString(), Screens.idleUntil(() -> fragment.isInstance(
                dashboard.getSupportFragmentManager().findFragmentById(R.id.container)) && Screens.texts(dashboard).toString().contains(text), 15000));
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }
}
