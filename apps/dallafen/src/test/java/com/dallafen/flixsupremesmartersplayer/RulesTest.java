/*
 * Checks three rules with Robolectric against the app's own database helpers and adapter. The
 * movie list's order follows the sort code saved in preferences. The favourites adapter reorders
 * the list it was given, by name, by its sort modes and by rating. A playlist stores an item at
 * most once and returns only its own movies under every playlist sort code. Every test builds its
 * rows with the movie factory below, so those rows' names, added values and ratings decide each
 * expected order.
 */
package com.dallafen.flixsupremesmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dallafen.flixsupremesmartersplayer.adapters.FavoriteMovieAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.MoviePlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the jobs rest on: the sort codes of the movie lists, the favourites' sort orders and
 * the playlist's refusal of an item it already holds.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test fetches the application afresh and then calls Caches.clear(), so its
        // expectations do not depend on lists an earlier test left behind.
        app = RuntimeEnvironment.getApplication();
        Caches.clear();
    }

    /**
     * Builds a movie in category "1" whose number equals its id. Name, added and rating are the
     * three fields the sort rules here compare.
     */
    private static StreamItem movie(int id, String name, String added, String rating) {
        StreamItem item = new StreamItem();
        item.setStreamId(id);
        item.setNum(id);
        item.setName(name);
        item.setAdded(added);
        item.setRating(rating);
        item.setCategoryId("1");
        item.setStreamType(AppConstants.MOVIE_TYPE);
        item.setContainerExtension("mp4");
        return item;
    }

    /**
     * Keeps the list's order, so the assertions below check order and not just membership.
     */
    private static List<String> names(List<StreamItem> items) {
        List<String> names = new ArrayList<>();
        for (StreamItem item : items) {
            names.add(item.getName());
        }
        return names;
    }

    /**
     * A new list on each call, because the adapter sorts the list it is handed. The rows are Bravo
     * (added 200, rating 5.0), Alpha (300, 9.1) and Charlie (100, 7.4).
     */
    private static ArrayList<StreamItem> movies() {
        return new ArrayList<>(Arrays.asList(movie(1, "Bravo", "200", "5.0"), movie(2, "Alpha", "300", "9.1"),
                movie(3, "Charlie", "100", "7.4")));
    }

    @Test
    public void movieListFollowsTheSavedSortCode() {
        MovieDatabaseHelper db = new MovieDatabaseHelper(app);
        db.insertMovieStreams(movies());
        // The code is stored before each load on the same helper, so the order comes from the code
        // saved when loadMoviesByCategory runs, not when the helper was built. Code "1" gives A to
        // Z: Alpha, Bravo, Charlie.
        AppPreferences.setVodSort("1", app);
        assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie"), names(db.loadMoviesByCategory("1")));
        // Code "3" gives Charlie, Bravo, Alpha. That is Z to A by name, and also added 100, 200,
        // 300.
        AppPreferences.setVodSort("3", app);
        assertEquals(Arrays.asList("Charlie", "Bravo", "Alpha"), names(db.loadMoviesByCategory("1")));
    }

    @Test
    public void favouriteMoviesSortByNameAddedAndRating() {
        ArrayList<StreamItem> items = movies();
        // The adapter sorts this same list object, which is why the assertions read items and not
        // anything the adapter returns.
        FavoriteMovieAdapter adapter = new FavoriteMovieAdapter(items, app, null);
        adapter.sortMoviesByName(0);
        assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie"), names(items));
        adapter.sortMoviesByName(1);
        assertEquals(Arrays.asList("Charlie", "Bravo", "Alpha"), names(items));
        // Modes 0 and 1 give A to Z and Z to A here. The added values 300, 200, 100 fall in that
        // same order for these rows.
        adapter.sortMovies(0);
        assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie"), names(items));
        adapter.sortMovies(1);
        assertEquals(Arrays.asList("Charlie", "Bravo", "Alpha"), names(items));
        // Mode 3 orders by rating, highest first: Alpha 9.1, Charlie 7.4, Bravo 5.0. Neither the
        // names nor the added values give that order.
        adapter.sortMovies(3);
        assertEquals(Arrays.asList("Alpha", "Charlie", "Bravo"), names(items));
    }

    @Test
    public void playlistTakesAnItemOnce() {
        MoviePlaylistDatabase playlists = new MoviePlaylistDatabase(app);
        playlists.insertCategory("Weekend");
        // Weekend is the only playlist, so the first entry's id is Weekend's.
        String id = playlists.getCategories().get(0).getCategoryId();
        // addToPlaylist gives the item, movie 101, and selectPlaylist names the playlist it goes
        // into. The toast reports the outcome of each pick.
        DialogHelper.addToPlaylist(app, 101, "Harbour Run", "movie", "icon", "mp4", "", "", "", "", "", "", "", "", "");
        DialogHelper.selectPlaylist(app, "Weekend", id, null);
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());
        // Picking the same playlist for the same item a second time brings the refusal toast, and
        // the count stays 1.
        DialogHelper.selectPlaylist(app, "Weekend", id, null);
        assertEquals("Already added in this playlist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, playlists.countItemsInCategory(id));
        assertTrue(playlists.hasPlaylistItem("Weekend", 101));
    }

    @Test
    public void playlistMoviesAreThatPlaylistsOnlyInEverySortOrder() {
        MoviePlaylistDatabase playlists = new MoviePlaylistDatabase(app);
        playlists.insertCategory("Weekend");
        playlists.insertCategory("Later");
        String weekend = null;
        String later = null;
        // Only two playlists exist, so any playlist not named Weekend is Later.
        for (com.dallafen.flixsupremesmartersplayer.model.SeriesCategory playlist : playlists.getCategories()) {
            if (playlist.getCategoryName().equals("Weekend")) {
                weekend = playlist.getCategoryId();
            } else {
                later = playlist.getCategoryId();
            }
        }
        DialogHelper.addToPlaylist(app, 101, "Harbour Run", "movie", "icon", "mp4", "", "", "", "", "", "", "", "", "");
        DialogHelper.selectPlaylist(app, "Weekend", weekend, null);
        DialogHelper.addToPlaylist(app, 102, "Iron Valley", "movie", "icon", "mkv", "", "", "", "", "", "", "", "", "");
        DialogHelper.selectPlaylist(app, "Later", later, null);
        // Under each of the four sort codes, Weekend's movie query must return one row and never
        // include the movie put into Later. The sort code is the assertion message, so a failure
        // names the code that broke.
        for (String sort : Arrays.asList("0", "1", "2", "3")) {
            AppPreferences.setPlaylistSubCatSort(sort, app);
            assertEquals(sort, 1, playlists.getItemsByCategoryAndStreamType(weekend, AppConstants.MOVIE_TYPE).size());
        }
    }
}
