/*
 * Robolectric tests that drive the movie screens once Session.imported has stored a catalogue.
 * They cover the dashboard's category list, one category's movies under sort setting 3 and a
 * search filter, and the category screen. They also cover the detail screen filled from the panel,
 * play through the built-in player or VLC, and the trailer screen. Each test builds its activities
 * with Robolectric and waits on visible texts with Screens.idleUntil, whose second argument is a
 * timeout in milliseconds. Both play tests start from detail(), then take each started intent from
 * the application shadow and build the next screen from it.
 */
package com.garvilor.dsvodsmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;
import com.garvilor.dsvodsmatersplayer.activities.MovieCategoryActivity;
import com.garvilor.dsvodsmatersplayer.activities.MovieSubcategoryActivity;
import com.garvilor.dsvodsmatersplayer.activities.NewDashboardActivity;
import com.garvilor.dsvodsmatersplayer.activities.TrailerPlayerActivity;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.content.details.VodPlayerActivity;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.player.ui.VideoPlayer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;

/** Jobs 5, 6 and 7: movie categories and their movies, the detail and play, the trailer. */
@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    /**
     * The Robolectric application behind every intent and preference call, so settings written in
     * a test are the ones the screens read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Exact match: true only when one whole text collected by Screens.texts equals text. It does
     * not wait, so callers wrap it in Screens.idleUntil whenever the screen fills in later.
     */
    private static boolean shows(Activity activity, String text) {
        return Screens.texts(activity).contains(text);
    }

    @Test
    public void categoriesThenMoviesSortedAndSearched() throws Exception {
        Session.imported(app);
        // Set before the dashboard is built, so the value is already in place when that screen
        // starts loading.
        Constants.retryLimit = 1;
        NewDashboardActivity dashboard = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = dashboard.findViewById(R.id.recyclerView);
        // Waits up to 10000 ms for the adapter to exist and hold exactly four rows. The null check
        // comes first because the adapter may not be attached yet.
        assertTrue(Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 10000));
        assertTrue(shows(dashboard, "ALL"));

        // Stored before the screen is built so its first query uses it; in RulesTest, setting 3
        // lists Charlie before Bravo before Alpha.
        AppPreferences.setVODSort("3", app);
        Intent open = new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action");
        MovieSubcategoryActivity movies = Robolectric.buildActivity(MovieSubcategoryActivity.class, open).setup().get();
        // Harbour Run appearing means the list has loaded, and only then is the order read.
        assertTrue(Screens.idleUntil(() -> shows(movies, "Harbour Run"), 10000));
        List<String> texts = Screens.texts(movies);
        // Order is checked by position in the collected texts: Iron Valley must come before
        // Harbour Run.
        assertTrue(texts.indexOf("Iron Valley") < texts.indexOf("Harbour Run"));

        ((EditText) movies.findViewById(R.id.et_searchText)).setText("Iron");
        // The search filters asynchronously, so the test waits up to 5000 ms for Harbour Run to
        // drop out, then checks that the matching title stayed.
        assertTrue(Screens.idleUntil(() -> !shows(movies, "Harbour Run"), 5000));
        assertTrue(shows(movies, "Iron Valley"));
    }

    @Test
    public void movieCategoryScreenListsTheStoredCategories() throws Exception {
        Session.imported(app);
        MovieCategoryActivity screen = Robolectric.buildActivity(MovieCategoryActivity.class).setup().get();
        // The first argument is the failure message, so on timeout the report lists every text the
        // screen held.
        assertTrue(Screens.texts(screen).toString(), Screens.idleUntil(() -> shows(screen, "Comedy"), 10000));
    }

    /**
     * Opens the detail screen for stream 101 as a movie in category 1 with the mp4 extension, then
     * waits until the director field contains Lena Ortiz. Callers therefore get a screen whose vod
     * info has arrived before they press play.
     */
    private MovieDetailActivity detail() throws Exception {
        Session.imported(app);
        Intent open = new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("ContainerExtension", "mp4").putExtra("catid", "1").putExtra("stream_type", "movie");
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, open).setup().get();
        TextView director = detail.findViewById(R.id.tv_director);
        assertTrue(Screens.idleUntil(() -> director.getText().toString().contains("Lena Ortiz"), 10000));
        return detail;
    }

    @Test
    public void detailFromVodInfoThenPlayBuildsTheStreamUrl() throws Exception {
        MovieDetailActivity detail = detail();
        Session.click(detail.findViewById(R.id.iv_play));
        // The click only records a started intent. It is taken from the application shadow and
        // built by hand, so the player gets exactly the extras the detail screen set.
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), play.getComponent().getClassName());
        VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, play).setup().get();
        VideoPlayer view = player.findViewById(R.id.video_view);
        // The URL joins the panel address with port 80, the path segment movie, username demo and
        // password demo1234, then stream id 101 and the mp4 extension.
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", view.getVideoUri().toString());
    }

    @Test
    public void externalPlayerChosenInSettingsGetsTheStream() throws Exception {
        MovieDetailActivity detail = detail();
        // Chosen after the detail screen is built but before the click, so the play path reads it
        // at click time.
        AppPreferences.setSelectedPlayer("vlc", app);
        Session.click(detail.findViewById(R.id.iv_play));
        // The first started intent names an intermediate screen, built here by its class name.
        // Building it is what starts the second intent, aimed at the VLC package with the stream
        // URL as its data.
        Intent vlcScreen = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(vlcScreen.getComponent().getClassName()).asSubclass(Activity.class), vlcScreen).setup();
        Intent vlc = shadowOf(app).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", vlc.getData().toString());
    }

    @Test
    public void trailerScreenLoadsTheTrailer() {
        // Needs no imported session, because the trailer id comes only from this extra.
        Intent open = new Intent(app, TrailerPlayerActivity.class).putExtra("you_tube_trailer", "dQw-trailer");
        TrailerPlayerActivity trailer = Robolectric.buildActivity(TrailerPlayerActivity.class, open).setup().get();
        com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView view = trailer.findViewById(R.id.youtube_player_view);
        assertFalse(view == null);
        Session.click(trailer.findViewById(R.id.exo_play));
        // Tapping play must make the pause control visible.
        assertEquals(android.view.View.VISIBLE, trailer.findViewById(R.id.exo_pause).getVisibility());
    }
}
