/*
 * Walks the series path end to end on Robolectric. Session.imported fills the app's caches, the
 * dashboard must show three categories, and the series list for category 11 is built from an
 * intent. Robolectric only records the activities the app starts, so each hop after a tap is read
 * from the shadow application's queue and built by hand. The first test compares the video view's
 * URI after next and previous. The second empties the lists the players step through and checks
 * that both buttons leave each player running.
 */
package com.garvilor.dsvodsmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.garvilor.dsvodsmatersplayer.activities.NewDashboardActivity;
import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;
import com.garvilor.dsvodsmatersplayer.activities.SeriesSubcategoryActivity;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.content.details.SeriesPlayerActivity;
import com.garvilor.dsvodsmatersplayer.content.details.VodPlayerActivity;
import com.garvilor.dsvodsmatersplayer.player.ui.VideoPlayerView;
import com.garvilor.dsvodsmatersplayer.store.LiveListStore;
import com.garvilor.dsvodsmatersplayer.store.MovieListCache;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;

/** Job 8: series categories, a category's series, its seasons and episodes, play, next and previous. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    /**
     * JUnit makes a new instance for each test method, so each test reads the application of its
     * own sandbox.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void seriesToEpisodePlaybackWithNextAndPrevious() throws Exception {
        Session.imported(app);
        // Set after the import, so it replaces the 5 that Session.loggedIn wrote, for the rest of
        // this test only.
        Constants.retryLimit = 2;
        NewDashboardActivity dashboard = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        RecyclerView categories = dashboard.findViewById(R.id.recyclerView);
        // The null check keeps the count from being read before an adapter is set; a timeout makes
        // idleUntil return false and the assertion fail.
        assertTrue(Screens.idleUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3, 10000));

        Intent category = new Intent(app, SeriesSubcategoryActivity.class).putExtra("CategeoryId", "11").putExtra("categoryName", "Drama");
        SeriesSubcategoryActivity series = Robolectric.buildActivity(SeriesSubcategoryActivity.class, category).setup().get();
        // Waiting for one title confirms the list is filled before the row of another series is
        // tapped.
        assertTrue(Screens.idleUntil(() -> Screens.texts(series).contains("Paper Crowns"), 10000));

        Screens.tapRow(series, "North Station", R.id.card_movie_sub_cat);
        // getNextStartedActivity removes the intent from the queue, so each captured intent is
        // used once.
        Intent open = shadowOf(app).getNextStartedActivity();
        NewSeriesDetailActivity detail = Robolectric.buildActivity(NewSeriesDetailActivity.class, open).setup().get();
        assertTrue(Screens.idleUntil(() -> Screens.texts(detail).contains("North Station - S01E01"), 10000));
        assertEquals("Ida Holm, Per Aas", ((TextView) detail.findViewById(R.id.tv_cast)).getText().toString().trim());
        assertEquals("Rune Falk", ((TextView) detail.findViewById(R.id.tv_director)).getText().toString().trim());
        assertEquals("Drama", ((TextView) detail.findViewById(R.id.tv_genre)).getText().toString().trim());
        Session.click(detail.findViewById(R.id.iv_play));
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(SeriesPlayerActivity.class.getName(), play.getComponent().getClassName());

        SeriesPlayerActivity player = Robolectric.buildActivity(SeriesPlayerActivity.class, play).setup().get();
        VideoPlayerView video = player.findViewById(R.id.video_view);
        // Episode links are the account URL saved by Session.loggedIn, then the series path,
        // username and password, then stream id and extension: episode 2011 with mp4 gives base +
        // 2011.mp4.
        String base = "http://panel.example:80/series/demo/demo1234/";
        assertEquals(base + "2011.mp4", video.getVideoUri().toString());
        // Screens.tap acts only on a shown view with a size, so the controls are made visible
        // again before every tap.
        player.findViewById(R.id.controls).setVisibility(View.VISIBLE);
        Session.click(player.findViewById(R.id.exo_next));
        // Advances the main looper's clock two seconds so the work the button posted runs before
        // the URI is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(base + "2012.mp4", video.getVideoUri().toString());
        player.findViewById(R.id.controls).setVisibility(View.VISIBLE);
        Session.click(player.findViewById(R.id.exo_prev));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(base + "2011.mp4", video.getVideoUri().toString());
    }

    @Test
    public void playersWithNoListToStepThroughIgnoreNextAndPrevious() throws Exception {
        // Only the login state is written, with no import, and the live and movie lists are set to
        // null, so the players have nothing to step through.
        Session.loggedIn(app);
        LiveListStore.getInstance().setItems(null);
        MovieListCache.getInstance().setMovies(null);
        // The series player gets its stream id as a String, the movie player below as an int.
        Intent episode = new Intent(app, SeriesPlayerActivity.class).putExtra("streamId", "2011").putExtra("ContainerExtension", "mp4");
        Intent movie = new Intent(app, VodPlayerActivity.class).putExtra("streamId", 101).putExtra("ContainerExtension", "mp4");
        for (android.app.Activity player : new android.app.Activity[]{
                Robolectric.buildActivity(SeriesPlayerActivity.class, episode).setup().get(),
                Robolectric.buildActivity(VodPlayerActivity.class, movie).setup().get()}) {
            player.findViewById(R.id.controls).setVisibility(View.VISIBLE);
            Session.click(player.findViewById(R.id.exo_next));
            player.findViewById(R.id.controls).setVisibility(View.VISIBLE);
            Session.click(player.findViewById(R.id.exo_prev));
            // A next or previous tap with nothing to step to must not finish the player.
            assertTrue(!player.isFinishing());
        }
    }
}
