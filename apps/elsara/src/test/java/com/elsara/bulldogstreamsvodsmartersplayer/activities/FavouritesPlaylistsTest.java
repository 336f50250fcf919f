/*
 * Exercises favourites and playlists from the movie and series detail screens and from the home
 * slides. The heart on a detail screen toggles a row in FavouritesDatabase or
 * SeriesFavouritesDatabase. The favourite screens list those rows back. A playlist is created from
 * a movie's detail screen and reused for a series; it is then opened from the dashboard, its items
 * are played, and one item is removed through its long-press menu.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.elsara.bulldogstreamsvodsmartersplayer.Session;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.database.BackdropDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.elsara.bulldogstreamsvodsmartersplayer.movieplayer.MoviePlayerActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.store.HomeCache;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import start.Screens;

/** Jobs 9 and 10: favourites and playlists of a movie and a series. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesPlaylistsTest {

    /**
     * Opens series 201 in category 11. Waiting for the first episode title confirms that the
     * episodes have loaded before the caller goes on.
     */
    static NewSeriesDetailActivity series() throws Exception {
        Intent intent = new Intent(Session.app(), NewSeriesDetailActivity.class).putExtra("series_id", 201)
                .putExtra("seriesname", "North Station").putExtra("catid", "11");
        NewSeriesDetailActivity activity = Robolectric.buildActivity(NewSeriesDetailActivity.class, intent).setup().get();
        Session.shows(activity, "North Station - S01E01");
        return activity;
    }

    @Test
    public void favouritesAddListAndRemoveAMovieAndASeries() throws Exception {
        Session.imported();
        MovieDetailActivity movie = MoviesTest.detail();
        NewSeriesDetailActivity series = series();
        // Each heart press toggles the favourite: the first press adds it, and the same press
        // further down removes it.
        Session.click(movie.findViewById(R.id.ll_heart_favourite));
        Session.click(series.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDatabase(Session.app()).isFavourite(101));
        assertTrue(new SeriesFavouritesDatabase(Session.app()).isSeriesFavourite(201));

        // The favourite screens read the stored rows, so each must list the name added just above.
        Session.shows(Robolectric.buildActivity(FavMoviesubCatActivity.class).setup().get(), "Harbour Run");
        Session.shows(Robolectric.buildActivity(FavSeriesSubCatActivity.class).setup().get(), "North Station");

        Session.click(movie.findViewById(R.id.ll_heart_favourite));
        Session.click(series.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDatabase(Session.app()).isFavourite(101));
        assertFalse(new SeriesFavouritesDatabase(Session.app()).isSeriesFavourite(201));
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        Session.imported();
        // No stream type is set on the slide; the test expects the heart to store it as a movie
        // favourite under id 101.
        PlaylistEntry slide = new PlaylistEntry();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        BackdropDatabase backdrops = new BackdropDatabase(Session.app());
        // The table is emptied first, so this single slide is the only page.
        backdrops.resetTable();
        backdrops.saveAll(new ArrayList<>(List.of(slide)));
        // Emptied again, so the dashboard does not show a cached list in place of the slide just
        // saved.
        HomeCache.getInstance().setItems(null);
        NewDashboardActivity home = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        android.support.v4.view.ViewPager pager = home.findViewById(R.id.viewPager);
        // Waits for the pager to have an adapter and exactly one page, so that the heart found
        // below belongs to this slide.
        Session.idle(() -> pager.getAdapter() != null && pager.getChildCount() == 1);
        Session.click(pager.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDatabase(Session.app()).isFavourite(101));
        Session.click(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDatabase(Session.app()).isFavourite(101));
    }

    private static void addToNewOrExistingPlaylist(Activity activity, boolean create) throws Exception {
        // Opens the playlist chooser. With create set, the new-playlist dialog makes "Weekend"
        // first. The chooser is kept, and the test waits until it lists "Weekend" before tapping
        // it.
        Session.click(activity.findViewById(R.id.ll_add_playlist));
        Dialog choose = ShadowDialog.getLatestDialog();
        if (create) {
            Session.click(choose.findViewById(R.id.tv_new_playlist));
            Dialog name = ShadowDialog.getLatestDialog();
            ((EditText) name.findViewById(R.id.et_create_playlist)).setText("Weekend");
            Session.click(name.findViewById(R.id.btn_create));
        }
        Session.idle(() -> Screens.texts(choose.getWindow().getDecorView()).contains("Weekend"));
        Session.tap(choose, "Weekend");
    }

    @Test
    public void playlistCreateAddAMovieAndASeriesListAndRemove() throws Exception {
        Session.imported();
        // The movie is opened by tapping it in its category. This way the detail screen gets the
        // intent the list builds, not one made by the test.
        Intent action = new Intent(Session.app(), MovieSubcategoryActivity.class)
                .putExtra("CategeoryId", "1").putExtra("categoryName", "Action");
        Session.tap(Robolectric.buildActivity(MovieSubcategoryActivity.class, action).setup().get(), "Iron Valley");
        MovieDetailActivity movie = Robolectric.buildActivity(MovieDetailActivity.class,
                Session.waitFor(MovieDetailActivity.class)).setup().get();
        addToNewOrExistingPlaylist(movie, true);
        // The series goes into the "Weekend" playlist the movie created, so create is false.
        addToNewOrExistingPlaylist(series(), false);
        Constants.maxRetries = 4;
        NewDashboardActivity playlists = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        Session.shows(playlists, "Weekend");
        // "More" opens the full playlist screen. Its intent is captured and the screen is built
        // from it.
        Session.tap(playlists, "More");
        PlayListSubCatActivity list = Robolectric.buildActivity(PlayListSubCatActivity.class,
                Session.waitFor(PlayListSubCatActivity.class)).setup().get();
        Session.tap(list, "Iron Valley");
        Intent fromList = Session.waitFor(MovieDetailActivity.class);
        // The list must pass the item's image URL on to the detail screen.
        assertEquals("http://panel.example/images/movie.png", fromList.getStringExtra("ImageUrl"));
        Session.click(Robolectric.buildActivity(MovieDetailActivity.class, fromList).setup().get().findViewById(R.id.iv_play));
        // The stream URL is BASE, then the user and password, then stream 102 with the mkv
        // extension stored for Iron Valley.
        String url = Session.BASE + "movie/demo/demo1234/102.mkv";
        // The shadow media player only prepares sources with registered media info. Here the
        // duration is 60000 ms and the preparation delay is zero.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MoviePlayerActivity player = Robolectric.buildActivity(MoviePlayerActivity.class,
                Session.waitFor(MoviePlayerActivity.class)).setup().get();
        PlayerActivity view = player.findViewById(R.id.video_view);
        Session.idle(view::isPlaying);
        assertEquals(DataSource.toDataSource(url), shadowOf(view.mediaPlayer).getDataSource());
        Session.tap(list, "North Station");
        Session.shows(Robolectric.buildActivity(NewSeriesDetailActivity.class,
                Session.waitFor(NewSeriesDetailActivity.class)).setup().get(), "North Station - S01E01");

        // A long press opens a popup menu. Its "Remove from playlist" entry is clicked, and the
        // confirmation dialog's positive button removes the item.
        Session.longTap(list, "Iron Valley");
        Session.idle(() -> shadowOf(Session.app()).getLatestPopupWindow() != null);
        ListView items = (ListView) shadowOf(Session.app()).getLatestPopupWindow().getContentView();
        Session.idle(() -> items.getChildCount() > 0);
        for (int i = 0; i < items.getCount(); i++) {
            if ("Remove from playlist".equals(String.valueOf(((MenuItem) items.getItemAtPosition(i)).getTitle()))) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
        Session.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The item must disappear from the open list, with no need to rebuild the screen.
        Session.idle(() -> !Screens.texts(list).contains("Iron Valley"));
    }
}
