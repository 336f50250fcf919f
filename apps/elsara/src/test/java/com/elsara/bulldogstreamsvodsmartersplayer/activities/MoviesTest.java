/*
 * Tests movie screens under Robolectric through the Session helpers. It covers the dashboard's
 * categories, one category's list with its sort dialog and search, a remote key on the navigation
 * bar, the detail screen, playing in the app and through an outside player, and the trailer
 * screen. Each test first puts the app into the state it needs with Session.imported() or
 * Session.loggedIn(), then builds screens directly and waits on their text with Session.shows or
 * Session.idle. detail() is shared by the detail and playing tests and returns only once the plot
 * is on screen.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.elsara.bulldogstreamsvodsmartersplayer.Session;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.VlcPlayerActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.movieplayer.MoviePlayerActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import start.Screens;

/** Jobs 5, 6 and 7: movie categories, one category's movies, the detail screen, playing, trailer. */
@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    @Test
    public void categoriesThenMoviesOfOneSortedAndSearched() throws Exception {
        Session.imported();
        // A static field, so the value set here stays in place for the rest of the test.
        Constants.maxRetries = 1;
        NewDashboardActivity dashboard = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        Session.shows(dashboard, "ALL");

        Intent intent = new Intent(Session.app(), MovieSubcategoryActivity.class)
                .putExtra("CategeoryId", "1").putExtra("categoryName", "Action");
        MovieSubcategoryActivity movies = Robolectric.buildActivity(MovieSubcategoryActivity.class, intent).setup().get();
        Session.shows(movies, "Harbour Run");
        // Opens the sort dialog directly; the choice and the save button are then found in the
        // latest dialog.
        movies.showSortDialog();
        Dialog sort = ShadowDialog.getLatestDialog();
        Session.click(sort.findViewById(R.id.rb_ztoa));
        Session.click(sort.findViewById(R.id.btn_save));
        // Choosing Z to A stores "3" as the VOD sort preference.
        assertEquals("3", AppPrefs.getVODSort(Session.app()));
        // After sorting, Iron Valley's text comes before Harbour Run's in the screen's texts, as Z
        // to A requires.
        Session.idle(() -> Screens.texts(movies).indexOf("Iron Valley") < Screens.texts(movies).indexOf("Harbour Run"));

        ((EditText) movies.findViewById(R.id.et_searchText)).setText("iron");
        // The lower-case query still keeps Iron Valley, so the search ignores case. The wait is
        // for Harbour Run to drop out.
        Session.idle(() -> !Screens.texts(movies).contains("Harbour Run"));
        assertTrue(Screens.texts(movies).contains("Iron Valley"));
    }

    @Test
    public void movieCategoryScreenListsTheStoredCategories() throws Exception {
        Session.imported();
        MovieCategoryActivity screen = Robolectric.buildActivity(MovieCategoryActivity.class).setup().get();
        Session.shows(screen, "Comedy");
    }

    @Test
    public void dpadDownOnANavigationItemOpensTheDashboardOnce() throws Exception {
        Session.loggedIn();
        Intent intent = new Intent(Session.app(), MovieSubcategoryActivity.class)
                .putExtra("CategeoryId", "1").putExtra("categoryName", "Action");
        MovieSubcategoryActivity movies = Robolectric.buildActivity(MovieSubcategoryActivity.class, intent).setup().get();
        // The remote's focus is on the item; its key sends a down and, a moment later, an up event.
        movies.ll_home.requestFocus();
        movies.ll_home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // Idling between down and up lets whatever the down event posts run before the up arrives.
        shadowOf(Looper.getMainLooper()).idle();
        movies.ll_home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        shadowOf(Looper.getMainLooper()).idle();
        // waitFor takes the dashboard's start off the queue.
        Session.waitFor(NewDashboardActivity.class);
        // Nothing else was started, so the down and up pair opens the dashboard once, not twice.
        assertEquals(null, shadowOf(Session.app()).getNextStartedActivity());
    }

    static MovieDetailActivity detail() throws Exception {
        // Opens movie 101 in category 1 with an mp4 container; tests in this class only use this
        // one movie.
        Intent intent = new Intent(Session.app(), MovieDetailActivity.class).putExtra("streamId", 101)
                .putExtra("MovieName", "Harbour Run").putExtra("stream_type", "movie")
                .putExtra("ContainerExtension", "mp4").putExtra("catid", "1");
        MovieDetailActivity activity = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        // Returns only after the plot shows, so callers can tap Play at once.
        Session.shows(activity, "A courier races the tide across a night harbour.");
        return activity;
    }

    @Test
    public void detailSurvivesAnInterruptedPermissionRequest() throws Exception {
        Session.imported();
        MovieDetailActivity movie = detail();
        // An interrupted request comes back with empty arrays.
        movie.onRequestPermissionsResult(101, new String[0], new int[0]);
        // The plot stays on screen after the empty result.
        Session.shows(movie, "A courier races the tide across a night harbour.");
    }

    @Test
    public void detailFromVodInfoThenPlayInTheAppAndInVlc() throws Exception {
        Session.imported();
        // Play on the detail opens the in-app movie player.
        Session.click(detail().findViewById(R.id.iv_play));
        Intent play = Session.waitFor(MoviePlayerActivity.class);

        String url = Session.BASE + "movie/demo/demo1234/101.mp4";
        // Registers the URL with ShadowMediaPlayer as 60000 ms long with no preparation delay, so
        // the shadow player has media info for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MoviePlayerActivity player = Robolectric.buildActivity(MoviePlayerActivity.class, play).setup().get();
        PlayerActivity view = player.findViewById(R.id.video_view);
        // Waits until playback has begun, then checks that the player was given the stream URL.
        Session.idle(view::isPlaying);
        assertEquals(DataSource.toDataSource(url), shadowOf(view.mediaPlayer).getDataSource());

        // With "vlc" selected, Play goes to VlcPlayerActivity, which hands the URL on to the
        // external app.
        AppPrefs.setSelectedPlayer("vlc", Session.app());
        Session.click(detail().findViewById(R.id.iv_play));
        Intent vlc = Robolectric.buildActivity(VlcPlayerActivity.class, Session.waitFor(VlcPlayerActivity.class))
                .setup().get().getIntent();
        // The intent VlcPlayerActivity started names the external player's package and carries the
        // stream URL as its data.
        Intent external = shadowOf(Session.app()).getNextStartedActivity();
        assertEquals("org.videolan.vlc", external.getPackage());
        assertEquals(url, external.getDataString());
        // The stream id reaches VlcPlayerActivity as OPENED_STREAM_ID.
        assertEquals(101, vlc.getIntExtra("OPENED_STREAM_ID", 0));
    }

    @Test
    public void trailerScreenLoadsTheTrailer() throws Exception {
        // The trailer id is mixed case and is passed under you_tube_trailer.
        Intent intent = new Intent(Session.app(), TrailerActivity.class).putExtra("you_tube_trailer", "aBc123");
        TrailerActivity trailer = Robolectric.buildActivity(TrailerActivity.class, intent).setup().get();
        // The player field is filled some time after setup, hence the wait.
        Session.idle(() -> trailer.player != null);
        // The id is loaded unchanged, case included.
        assertEquals("aBc123", trailer.player.getVideoId());
    }
}
