/*
 * Checks adding and removing movie and series favourites, pull-to-refresh on both favourites
 * lists, and building a playlist from a movie and a series. It also checks opening the playlist's
 * rows into detail screens and playback, and deleting the playlist. The helpers movie() and
 * series() open detail screens on the imported catalogue. Only movie() runs the import, so
 * series() relies on the caller having imported first. Dialogs are reached through
 * ShadowDialog.getLatestDialog, so each lookup must come right after the click that opens that
 * dialog.
 */
package com.garvilor.dsvodsmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.garvilor.dsvodsmatersplayer.activities.FavMoviesubCatActivity;
import com.garvilor.dsvodsmatersplayer.activities.FavSeriesSubCatActivity;
import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;
import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;
import com.garvilor.dsvodsmatersplayer.activities.PlayListSubCatActivity;
import com.garvilor.dsvodsmatersplayer.activities.SeriesDetailActivity;
import com.garvilor.dsvodsmatersplayer.content.details.VodPlayerActivity;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.PlaylistStreamDbHelper;
import com.garvilor.dsvodsmatersplayer.player.ui.VideoPlayer;
import com.garvilor.dsvodsmatersplayer.store.MovieListCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Screens;

/** Jobs 9 and 10: favourites and playlists of a movie and a series, listed and removed. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesPlaylistsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The poster URL goes in on the movie detail intent. It is compared against the intent a
     * playlist row starts, to prove the image URL is kept through the playlist.
     */
    private static final String POSTER = "http://panel.example/images/movie.png";

    /**
     * Imports, then opens the movie detail for stream 101 with the extras the screen reads. It
     * waits until the director text contains "Lena", which shows the details have loaded.
     */
    private MovieDetailActivity movie() throws Exception {
        Session.imported(app);
        Intent open = new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("ContainerExtension", "mp4").putExtra("catid", "1").putExtra("stream_type", "movie").putExtra("ImageUrl", POSTER);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, open).setup().get();
        // The wait's result is not asserted here, so the callers' later checks are the ones that
        // fail if the details never load.
        Screens.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_director)).getText().toString().contains("Lena"), 10000);
        return detail;
    }

    /**
     * Opens series 201's detail without importing, so it must run after movie() or another import.
     * It returns once the first episode's label is listed.
     */
    private NewSeriesDetailActivity series() throws Exception {
        Intent open = new Intent(app, NewSeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("cover", "cover").putExtra("catid", "11");
        NewSeriesDetailActivity detail = Robolectric.buildActivity(NewSeriesDetailActivity.class, open).setup().get();
        Screens.idleUntil(() -> Screens.texts(detail).contains("North Station - S01E01"), 10000);
        return detail;
    }

    /**
     * True once the exact text appears among the activity's texts, within a limit of 5000.
     */
    private static boolean lists(Activity activity, String name) throws Exception {
        return Screens.idleUntil(() -> Screens.texts(activity).contains(name), 5000);
    }

    @Test
    public void favouritesAddedListedAndRemoved() throws Exception {
        MovieDetailActivity movie = movie();
        Session.click(movie.findViewById(R.id.ll_heart_favourite));
        NewSeriesDetailActivity series = series();
        Session.click(series.findViewById(R.id.ll_heart_favourite));
        assertTrue(lists(Robolectric.buildActivity(FavMoviesubCatActivity.class).setup().get(), "Harbour Run"));
        assertTrue(lists(Robolectric.buildActivity(FavSeriesSubCatActivity.class).setup().get(), "North Station"));

        // A second click on each heart removes what the first click added, so both stores end up
        // without these ids.
        Session.click(movie.findViewById(R.id.ll_heart_favourite));
        Session.click(series.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDatabaseHelper(app).getFavourites().isEmpty());
        assertFalse(new FavoriteSeriesDatabase(app).isSeriesFavorite(201));
    }

    @Test
    public void seriesDetailHeartSavesTheSeriesAsFavourite() throws Exception {
        Session.imported(app);
        // This older series detail screen saves a favourite from tv_favourite rather than
        // ll_heart_favourite.
        Intent open = new Intent(app, SeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("catid", "11");
        SeriesDetailActivity detail = Robolectric.buildActivity(SeriesDetailActivity.class, open).setup().get();
        Session.click(detail.findViewById(R.id.tv_favourite));
        assertTrue(new FavoriteSeriesDatabase(app).isSeriesFavorite(201));
    }

    @Test
    public void pullToRefreshOfFavouriteSeriesStopsItsSpinner() throws Exception {
        Session.imported(app);
        FavSeriesSubCatActivity favourites = Robolectric.buildActivity(FavSeriesSubCatActivity.class).setup().get();
        android.support.v4.widget.SwipeRefreshLayout swipe = favourites.findViewById(R.id.swipeRefreshLayout);
        // The spinner is started by hand so the final wait can only pass if the refresh stops it.
        swipe.setRefreshing(true);
        Screens.pullToRefresh(swipe);
        // Refreshing the series list asks for confirmation; the positive button lets the refresh
        // run and finish.
        Session.click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(Screens.idleUntil(() -> !swipe.isRefreshing(), 10000));
    }

    @Test
    public void pullToRefreshOfFavouriteMoviesReadsTheDatabaseAgain() throws Exception {
        Session.imported(app);
        FavouritesDatabaseHelper favourites = new FavouritesDatabaseHelper(app);
        favourites.addFavourite("Harbour Run", "movie", 101, "", "mp4");
        FavMoviesubCatActivity screen = Robolectric.buildActivity(FavMoviesubCatActivity.class).setup().get();
        assertTrue(lists(screen, "Harbour Run"));
        // Stored while the screen's list is cached, as by a path that leaves the cache alone.
        favourites.addFavourite("Iron Valley", "movie", 102, "", "mkv");
        android.support.v4.widget.SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        // Unlike the series list, no confirmation dialog is answered here before waiting for the
        // new row.
        Screens.pullToRefresh(swipe);
        assertTrue(lists(screen, "Iron Valley"));
    }

    /**
     * Taps the title in the first row of the most recent playlist chooser. This needs the chooser
     * to be the latest dialog and its RecyclerView to have laid out at least one child.
     */
    private static void pickFirstPlaylist() {
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView rows = popup.findViewById(R.id.playlist_recyclerView);
        Session.click(rows.getChildAt(0).findViewById(R.id.tv_title));
    }

    @Test
    public void playlistCreatedFilledListedAndEmptied() throws Exception {
        Session.click(movie().findViewById(R.id.ll_add_playlist));
        // With no playlist yet, the chooser's new-playlist entry opens the create dialog, which
        // becomes the latest dialog.
        Session.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
        Session.click(create.findViewById(R.id.btn_create));
        // After creating, the chooser is expected to show "Weekend" as its first row; picking it
        // adds the movie.
        pickFirstPlaylist();
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());
        // series() runs after movie() has imported, and the same chooser now offers the existing
        // "Weekend" playlist.
        Session.click(series().findViewById(R.id.ll_add_playlist));
        pickFirstPlaylist();
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());

        PlaylistStreamDbHelper playlists = new PlaylistStreamDbHelper(app);
        // The first stored category is taken as the one just created; its id opens the playlist
        // screen and later deletes it.
        String catId = playlists.getCategories().get(0).getCategoryId();
        Intent open = new Intent(app, PlayListSubCatActivity.class).putExtra("CategeoryId", catId).putExtra("categoryName", "Weekend");
        PlayListSubCatActivity list = Robolectric.buildActivity(PlayListSubCatActivity.class, open).setup().get();
        assertTrue(lists(list, "Harbour Run"));
        assertTrue(lists(list, "North Station"));
        // Going through the playlist flow must leave the stored login as "yes".
        assertEquals("yes", AppPreferences.getUserLogin(app));
        Screens.tapRow(list, "Harbour Run", R.id.card_movie_sub_cat);
        // The row tap starts the movie detail, whose intent must carry the same poster URL as
        // before.
        Intent movie = shadowOf(app).getNextStartedActivity();
        assertEquals(POSTER, movie.getStringExtra("ImageUrl"));
        Session.click(Robolectric.buildActivity(MovieDetailActivity.class, movie).setup().get().findViewById(R.id.iv_play));
        VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Playback builds the stream URL from the panel's address with port 80, the user name, the
        // password, stream id 101 and the "mp4" extension.
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", ((VideoPlayer) player.findViewById(R.id.video_view)).getVideoUri().toString());
        Screens.tapRow(list, "North Station", R.id.card_movie_sub_cat);
        Intent series = shadowOf(app).getNextStartedActivity();
        // A series row opens the series detail, which must list its first episode.
        assertTrue(lists(Robolectric.buildActivity(NewSeriesDetailActivity.class, series).setup().get(), "North Station - S01E01"));

        list.confirmDelete(catId);
        Session.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // After the confirmed delete, the playlist's category holds no streams.
        assertTrue(playlists.getStreamsByCategory(catId).isEmpty());
    }

    @Test
    public void playlistMovieShowsItsPlaylistAsRelatedAndPlays() throws Exception {
        Session.imported(app);
        // Clearing the cached movie list means the related movies must come from the playlist
        // rather than from the catalogue cache.
        MovieListCache.getInstance().setMovies(null);
        PlaylistStreamDbHelper playlists = new PlaylistStreamDbHelper(app);
        // addCategory's return value is turned into the string id that the streams and the
        // screen's "CategeoryId" extra use.
        String catId = String.valueOf(playlists.addCategory("Weekend"));
        playlists.addStream("Harbour Run", "movie", 101, POSTER, "mp4", "Weekend", catId);
        playlists.addStream("Iron Valley", "movie", 102, POSTER, "mkv", "Weekend", catId);
        Intent open = new Intent(app, PlayListSubCatActivity.class).putExtra("CategeoryId", catId).putExtra("categoryName", "Weekend");
        PlayListSubCatActivity list = Robolectric.buildActivity(PlayListSubCatActivity.class, open).setup().get();
        assertTrue(lists(list, "Harbour Run"));
        Screens.tapRow(list, "Harbour Run", R.id.card_movie_sub_cat);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The other stream in the same playlist, Iron Valley, shows as related on Harbour Run's
        // detail.
        assertTrue(lists(detail, "Iron Valley"));
        Session.click(detail.findViewById(R.id.iv_play));
        VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // String.valueOf turns a null URI into "null", so a missing URI fails as a plain mismatch
        // instead of throwing.
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", String.valueOf(((VideoPlayer) player.findViewById(R.id.video_view)).getVideoUri()));
    }
}
