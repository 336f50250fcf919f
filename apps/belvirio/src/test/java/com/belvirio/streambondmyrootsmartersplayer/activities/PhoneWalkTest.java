package com.belvirio.streambondmyrootsmartersplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.belvirio.streambondmyrootsmartersplayer.fragments.MovieCatFragment;
import com.belvirio.streambondmyrootsmartersplayer.fragments.PlaylistsFragment;
import com.belvirio.streambondmyrootsmartersplayer.fragments.SeriesCatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;

/** The way in from the app's start, by touch only, on a phone of 360 x 740 dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    private static boolean shows(android.app.Activity screen, String text) throws InterruptedException {
        return Screens.idleUntil(() -> Screens.texts(screen).contains(text), 10000);
    }

    /** Whether the dashboard's container comes to hold a fragment of the type. */
    private static boolean holds(NewDashboardActivity dash, Class<?> fragment) throws InterruptedException {
        return Screens.idleUntil(() -> fragment.isInstance(
                dash.getSupportFragmentManager().findFragmentById(android.support.design.R.id.container)), 5000);
    }

    @Test
    public void startSignInTabsListsAndADialogByTouch() throws Exception {
        AppRun.app();
        Constants.pageSize = 5;
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = AppRun.open(LoginActivity.class, AppRun.nextStarted(5000));
        login.et_username.setText(AppRun.USER);
        login.et_password.setText(AppRun.PASSWORD);
        Screens.touch(login.findViewById(R.id.bt_login));
        AppRun.open(ImportStreamsActivity.class, AppRun.nextStarted(20000));
        NewDashboardActivity dash = AppRun.open(NewDashboardActivity.class, AppRun.nextStarted(30000));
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
        assertEquals("2", UserPreferences.getMovieCatSort(dash));

        assertTrue(shows(dash, "Action"));
        Screens.touchRow(dash, "Action", R.id.tv_more);
        MovieSubcategoryActivity movies = AppRun.open(MovieSubcategoryActivity.class, AppRun.nextStarted(2000));
        assertTrue(shows(movies, "Harbour Run"));
        Screens.touchRow(movies, "Harbour Run", R.id.card_movie_sub_cat);
        MovieDetailActivity detail = AppRun.open(MovieDetailActivity.class, AppRun.nextStarted(2000));
        assertTrue(shows(detail, "Lena Ortiz"));
        Screens.touch(detail.findViewById(R.id.ll_play));
        assertEquals(101, AppRun.nextStarted(2000).getIntExtra("streamId", 0));
    }
}
