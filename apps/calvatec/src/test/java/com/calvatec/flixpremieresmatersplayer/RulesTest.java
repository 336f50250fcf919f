/*
 * Checks, on the Robolectric Application, the rules the screens rely on: how MovieDatabase orders
 * a category's movies by the VOD sort setting, how the favourites and playlist databases tie rows
 * to the user id in SettingsPreferences, and how PlayerApiClient turns a series-info answer into
 * episodes. Each test builds its own database helpers on the shared Application, and setUp first
 * empties the static caches so no test sees another's lists. The sort and the user id take effect
 * on the next query, so a test switches them between calls to see each view of the same stored
 * rows.
 */
package com.calvatec.flixpremieresmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.MoviesSeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.database.MultiUserDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.PlayerApiClient;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.network.callbacks.MovieCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import start.Panel;
import start.Screens;

/**
 * The rules the jobs rest on: sort orders, the database helpers and the parsing of the panel's
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Needed because the static caches outlive each test's Application; without this a list
        // loaded by one test would be served to the next.
        Caches.clear();
    }

    /**
     * Builds a movie row in category "1" whose streamNum and streamId are both id; added is the
     * value the added-descending sort compares, so 300, 100, 200 give Bravo, Charlie, Alpha.
     */
    private static StreamItem movie(int id, String name, String added) {
        StreamItem item = new StreamItem();
        item.setStreamNum(id);
        item.setStreamId(id);
        item.setName(name);
        item.setAdded(added);
        item.setCategoryId("1");
        item.setStreamType("movie");
        item.setContainerExtension("mp4");
        return item;
    }

    /**
     * Reduces rows to their names so a whole order can be compared as one list.
     */
    private static List<String> names(List<StreamItem> items) {
        List<String> out = new ArrayList<>();
        for (StreamItem item : items) out.add(item.getName());
        return out;
    }

    @Test
    public void moviesOfACategoryFollowTheSortSetting() {
        MovieDatabase db = new MovieDatabase(app);
        ArrayList<StreamItem> items = new ArrayList<>();
        items.add(movie(1, "Bravo", "300"));
        items.add(movie(2, "Alpha", "100"));
        items.add(movie(3, "Charlie", "200"));
        db.saveStreams(items);
        // Sort "1" orders by added descending: Bravo at 300, Charlie at 200, Alpha at 100.
        SettingsPreferences.setVodSort("1", app);
        assertEquals(List.of("Bravo", "Charlie", "Alpha"), names(db.getStreamsByCategory("1")));
        SettingsPreferences.setVodSort("2", app);
        assertEquals(List.of("Alpha", "Bravo", "Charlie"), names(db.getStreamsByCategory("1")));
        // Sort "3" is name Z to A, and category "-1" still returns all three rows; a category with
        // no rows gives an empty list rather than null.
        SettingsPreferences.setVodSort("3", app);
        assertEquals(List.of("Charlie", "Bravo", "Alpha"), names(db.getStreamsByCategory("-1")));
        assertTrue(db.getStreamsByCategory("2").isEmpty());
    }

    @Test
    public void favouritesBelongToTheUserWhoAddedThem() {
        MultiUserDatabase users = new MultiUserDatabase(app);
        // An unknown name and host give -1; saving two names on one host must give two different
        // positive ids.
        assertEquals(-1, users.findUserId("demo", "panel.example"));
        users.saveUser("demo", "panel.example");
        users.saveUser("other", "panel.example");
        int demo = users.findUserId("demo", "panel.example");
        int other = users.findUserId("other", "panel.example");
        assertTrue(demo > 0 && other != demo);

        FavouritesDatabaseHelper favourites = new FavouritesDatabaseHelper(app);
        // A favourite is filed under whichever id SettingsPreferences holds when addFavourite
        // runs; a positive return is taken as a stored row.
        SettingsPreferences.setUserId(demo, app);
        assertTrue(favourites.addFavourite("Alpha", "movie", 7, "", "mp4") > 0);
        assertTrue(favourites.isFavourite(7));
        // Switching user hides the row from both the single lookup and the full list.
        SettingsPreferences.setUserId(other, app);
        assertFalse(favourites.isFavourite(7));
        assertTrue(favourites.getAllFavourites().isEmpty());
        SettingsPreferences.setUserId(demo, app);
        // Delete is scoped to the current user too, so the owner is set back first; the return is
        // the number of rows removed.
        assertEquals(1, favourites.deleteByStreamId(7));
        assertFalse(favourites.isFavourite(7));
    }

    @Test
    public void playlistsBelongToTheirUserAndEmptyingKeepsThePlaylist() {
        MoviesSeriesPlaylistDatabase db = new MoviesSeriesPlaylistDatabase(app);
        SettingsPreferences.setUserId(1, app);
        long id = db.insertCategory("Weekend");
        assertTrue(id > 0);
        // The movie carries both the playlist's name and its id as a string; counting and deleting
        // key on the id.
        db.insertMovie("Alpha", "movie", 7, "", "mp4", "Weekend", String.valueOf(id));
        assertEquals(1, db.countMoviesInCategory(String.valueOf(id)));
        SettingsPreferences.setUserId(2, app);
        assertTrue(db.getCategories().isEmpty());
        SettingsPreferences.setUserId(1, app);
        // Emptying removes the one movie but leaves the playlist itself for user 1.
        assertEquals(1, db.deleteCategoryMovies(String.valueOf(id)));
        assertEquals(0, db.countMoviesInCategory(String.valueOf(id)));
        assertEquals(1, db.getCategories().size());
    }

    @Test
    public void aPlaylistsMoviesAreItsOwnUnderTheDefaultSort() {
        MoviesSeriesPlaylistDatabase db = new MoviesSeriesPlaylistDatabase(app);
        SettingsPreferences.setUserId(1, app);
        long weekend = db.insertCategory("Weekend");
        long late = db.insertCategory("Late");
        // Each playlist gets one movie; with no sort set, asking for Weekend's movies must return
        // only its own row.
        db.insertMovie("Alpha", "movie", 7, "", "mp4", "Weekend", String.valueOf(weekend));
        db.insertMovie("Bravo", "movie", 8, "", "mp4", "Late", String.valueOf(late));
        assertEquals(1, db.getMovies(String.valueOf(weekend), "movie").size());
    }

    @Test
    public void seriesInfoIsParsedIntoEpisodesWithTheirSeasons() throws Exception {
        Panel.start();
        // These account values give the client its base address and credentials for the request.
        AccountPreferences.setUrl("http://panel.example/", app);
        AccountPreferences.setUsername("demo", app);
        AccountPreferences.setPassword("demo1234", app);
        // Filled from the callback, which can run later on the looper; the effectively final list
        // lets the anonymous class add to it.
        List<List<Movie2>> loaded = new ArrayList<>();
        new PlayerApiClient(app, new MovieCallback() {
            @Override
            public void onMoviesLoaded(ArrayList<Movie2> movies) {
                loaded.add(movies);
            }

            // Errors and notices are ignored, so a failed load shows only as the wait below timing
            // out.
            @Override
            public void onError(String error) {
            }

            @Override
            public void onNotice(String message) {
            }
        }).loadSeriesInfo(201, null);
        // idleUntil runs the looper until the callback has delivered or the 15000 limit passes,
        // and reports which happened.
        assertTrue(Screens.idleUntil(() -> !loaded.isEmpty(), 15000));
        List<Movie2> episodes = loaded.get(0);
        assertTrue(episodes.size() > 1);
        Movie2 first = episodes.get(0);
        // The first episode must be in season 1, with title and container extension filled from
        // the answer.
        assertEquals(Integer.valueOf(1), first.getSeason());
        assertFalse(first.getTitle().isEmpty());
        assertFalse(first.getContainerExtension().isEmpty());
    }
}
