/*
 * Checks the rules the screens depend on by calling activities, database helpers and the catalogue
 * API directly under Robolectric, one rule per test. setUp empties the shared caches and stores a
 * base URL, username, password and user id 1 before each test. Stream URLs, movie sort orders and
 * per-user favourites are all built from those stored values. The catalogue test starts Panel and
 * then waits on the looper, because its answer arrives through a callback rather than as a return
 * value.
 */
package com.telrirex.miraitivismartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.telrirex.miraitivismartersplayer.api.CatalogApi;
import com.telrirex.miraitivismartersplayer.api.ExternalPlayerActivity;
import com.telrirex.miraitivismartersplayer.d.a.SeriesCallback;
import com.telrirex.miraitivismartersplayer.database.AccountPrefs;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.database.MultiUserDbHelper;
import com.telrirex.miraitivismartersplayer.e.MovieInfo;
import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Panel;
import start.Screens;

/**
 * The rules the jobs rest on: stream URLs, sort orders, the database helpers and the parsing of
 * the panel's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Caches.clear() runs first so that lists cached by an earlier test cannot reach this one
        // through the shared singletons.
        app = RuntimeEnvironment.getApplication();
        Caches.clear();
        AccountPrefs.setUrl("http://portal.example:8080/", app);
        AccountPrefs.setUsername("demo", app);
        AccountPrefs.setPassword("demo1234", app);
        // Favourites are scoped to this id, which lets the favourites test hide a row by switching
        // to user 2.
        AppPrefs.setUserId(1, app);
    }

    /**
     * Sets both the stream id and num to the given id, and puts every movie in category "1", so
     * getAllStreams("1") returns all three inserted rows.
     */
    private static StreamItem movie(int id, String name, String added) {
        StreamItem item = new StreamItem();
        item.setStreamId(id);
        item.setNum(id);
        item.setName(name);
        item.setAdded(added);
        item.setCategoryId("1");
        item.setContainerExtension("mp4");
        return item;
    }

    @Test
    public void externalPlayerGetsTheMovieAndEpisodeUrls() {
        // The movie id goes in as an int and the episode id as a String at the second launch, so
        // the activity is checked with both extra types.
        Intent movie = new Intent(app, ExternalPlayerActivity.class)
                .putExtra("type", "movie").putExtra("OPENED_STREAM_ID", 101).putExtra("container_extention", "mp4");
        // Only create() is run: the launch of the player happens during creation, and the intent
        // it starts is read from the application's queue.
        Robolectric.buildActivity(ExternalPlayerActivity.class, movie).create();
        Intent mx = shadowOf(app).getNextStartedActivity();
        assertEquals("http://portal.example:8080/movie/demo/demo1234/101.mp4", mx.getData().toString());
        assertEquals("com.mxtech.videoplayer.ad", mx.getComponent().getPackageName());

        Intent episode = new Intent(app, ExternalPlayerActivity.class)
                .putExtra("type", "series").putExtra("OPENED_STREAM_ID", "501").putExtra("container_extention", "mkv");
        Robolectric.buildActivity(ExternalPlayerActivity.class, episode).create();
        assertEquals("http://portal.example:8080/series/demo/demo1234/501.mkv",
                shadowOf(app).getNextStartedActivity().getData().toString());
    }

    @Test
    public void movieListsFollowTheSortSetting() {
        MovieDatabase db = new MovieDatabase(app);
        // The added values rise with the names (Alpha 100, Beta 200, Gamma 300), so name order and
        // added order match for this data.
        db.insertStreams(new ArrayList<>(Arrays.asList(movie(1, "Beta", "200"), movie(2, "Alpha", "100"), movie(3, "Gamma", "300"))));
        AppPrefs.setVodSort("2", app);
        // Setting "2" returns the names A to Z.
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), names(db.getAllStreams("1")));
        AppPrefs.setVodSort("3", app);
        // Settings "3" and "1" both return Gamma, Beta, Alpha, which fits either name-descending
        // or newest-first. This data cannot tell those two orders apart.
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names(db.getAllStreams("1")));
        AppPrefs.setVodSort("1", app);
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names(db.getAllStreams("1")));
        assertEquals(3, db.countStreams("1"));
    }

    private static List<String> names(List<StreamItem> items) {
        List<String> out = new ArrayList<>();
        for (StreamItem item : items) {
            out.add(item.getName());
        }
        return out;
    }

    @Test
    public void favouritesAndUsersAreKeptPerUser() {
        FavouritesDatabaseHelper favourites = new FavouritesDatabaseHelper(app);
        // addFavourite returns the new row id, which is positive when the insert succeeds.
        assertTrue(favourites.addFavourite("Harbour Run", "movie", 101, "icon", "mp4") > 0);
        assertTrue(favourites.isFavourite(101));
        AppPrefs.setUserId(2, app);
        // The same stream id is not a favourite for user 2, because the lookup is filtered by the
        // stored user id.
        assertFalse(favourites.isFavourite(101));
        AppPrefs.setUserId(1, app);
        // removeFavourite returns the number of rows deleted, which is exactly one here.
        assertEquals(1, favourites.removeFavourite(101));
        assertFalse(favourites.isFavourite(101));

        MultiUserDbHelper users = new MultiUserDbHelper(app);
        // findUserId gives -1 when no row matches the name and host pair.
        assertEquals(-1, users.findUserId("demo", "panel.example"));
        users.addUser("demo", "panel.example");
        assertTrue(users.findUserId("demo", "panel.example") > 0);
    }

    @Test
    public void vodInfoAnswerIsParsed() throws Exception {
        Panel.start();
        List<MovieInfo> loaded = new ArrayList<>();
        new CatalogApi(app, new SeriesCallback() {
            @Override
            public void onSeriesLoaded(ArrayList<MovieInfo> info) {
                loaded.addAll(info);
            }

            @Override
            public void onError(String error) {
            }
        }).loadVodInfo(101, null);
        assertTrue(Screens.idleUntil(() -> !loaded.isEmpty(), 15000));
        assertEquals("A courier races the tide across a night harbour.", loaded.get(0).getPlot());
        assertEquals("Lena Ortiz", loaded.get(0).getDirector());
    }

    @Test
    public void playlistWithTheDefaultSortListsOnlyItsOwnMovies() {
        com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper db = new com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper(app);
        db.insertCategory("Weekend");
        db.insertCategory("Holiday");
        String weekend = "", holiday = "";
        for (com.telrirex.miraitivismartersplayer.e.CategoryEntry category : db.getCategories()) {
            // Category ids are assigned by the database, so they are looked up by name. Any
            // category other than "Weekend" is taken as the holiday one.
            if ("Weekend".equals(category.getCategoryName())) weekend = category.getCategoryId(); else holiday = category.getCategoryId();
        }
        db.insertStream("Harbour Run", "movie", 101, "", "mp4", "Weekend", weekend);
        db.insertStream("Iron Valley", "movie", 102, "", "mkv", "Holiday", holiday);
        AppPrefs.setPlaylistSubCatSort("0", app);
        // Sort value "0" must still filter by category: two movies are stored, but only the one
        // filed under this id comes back.
        assertEquals(1, db.getStreamsByCategory(weekend, "movie").size());
        assertEquals("Harbour Run", db.getStreamsByCategory(weekend, "movie").get(0).getName());
    }

    @Test
    public void playlistsSavedBeforeAnUpdateAreKept() {
        com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper db = new com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper(app);
        db.insertCategory("Weekend");
        android.database.sqlite.SQLiteDatabase old = db.getWritableDatabase();
        // Writing version 2 and closing makes the helper's next open compare its own version
        // against 2 and take that upgrade path. The category inserted beforehand must survive
        // this.
        old.setVersion(2);
        old.close();
        assertEquals("Weekend", db.getCategories().get(0).getCategoryName());
    }

    @Test
    public void localFileSourceFillsTheBufferFromTheOffsetTheyAskFor() throws Exception {
        java.io.File file = java.io.File.createTempFile("movie", ".mp4");
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3, 4, 5, 6});
        com.telrirex.miraitivismartersplayer.playback.DeviceKeys source = new com.telrirex.miraitivismartersplayer.playback.DeviceKeys(file);
        byte[] buffer = new byte[6];
        // readAt takes the file position, target buffer, buffer offset and length, and returns the
        // count read. Here 2 bytes come from position 0, then 4 bytes from position 2 land at
        // buffer index 2, which fills all six slots.
        assertEquals(2, source.readAt(0, buffer, 0, 2));
        assertEquals(4, source.readAt(2, buffer, 2, 4));
        source.close();
        assertEquals("[1, 2, 3, 4, 5, 6]", Arrays.toString(buffer));
    }
}
