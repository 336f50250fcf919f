/*
 * Robolectric tests for the rules the app's jobs rest on: external-player stream URLs, movie and
 * playlist sort orders, database helpers, and parsing of the panel's VOD info answer. Before each
 * test, setUp clears the caches and stores one fixed account (portal URL, credentials, user id 1).
 * The URL and per-user assertions below rely on those values. Each test drives real helpers or
 * activities and checks only their visible results.
 */
package com.dalrolio.topkatcinemasmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.dalrolio.topkatcinemasmatersplayer.api2.ContentApiClient;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlayerActivity;
import com.dalrolio.topkatcinemasmatersplayer.callback.SeriesListener;
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.MultiUserDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistMoviesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistSeriesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.MovieInfo;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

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
    /**
     * Application context shared by every helper and setting call; it is replaced before each
     * test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Cleared before the account values are written, so no test sees cached data left by an
        // earlier one.
        Caches.clear();
        // The URL ends with a slash, yet the expected stream URLs hold a single slash after the
        // port, so the URL builder must not double it.
        AccountSettings.setUrl("http://portal.example:8080/", app);
        AccountSettings.setUsername("demo", app);
        AccountSettings.setPassword("demo1234", app);
        AppSettings.setUserId(1, app);
    }

    /**
     * Builds a movie in category "1" whose stream id and num are both the given id; the added
     * string is the value that differs per movie in the sort test.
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
        Intent movie = new Intent(app, PlayerActivity.class)
                .putExtra("type", "movie").putExtra("OPENED_STREAM_ID", 101).putExtra("container_extention", "mp4");
        // Creating the activity is enough to start the next activity, which carries the stream URL
        // as its data: portal URL + "movie/" + username + "/" + password + "/" + id + "." +
        // extension, giving 101.mp4.
        Robolectric.buildActivity(PlayerActivity.class, movie).create();
        Intent mx = shadowOf(app).getNextStartedActivity();
        assertEquals("http://portal.example:8080/movie/demo/demo1234/101.mp4", mx.getData().toString());
        // The started intent names a fixed player package rather than leaving the choice to the
        // system.
        assertEquals("com.mxtech.videoplayer.ad", mx.getComponent().getPackageName());

        Intent episode = new Intent(app, PlayerActivity.class)
                .putExtra("type", "series").putExtra("OPENED_STREAM_ID", "501").putExtra("container_extention", "mkv");
        Robolectric.buildActivity(PlayerActivity.class, episode).create();
        assertEquals("http://portal.example:8080/series/demo/demo1234/501.mkv",
                shadowOf(app).getNextStartedActivity().getData().toString());
    }

    @Test
    public void movieListsFollowTheSortSetting() {
        MovieDatabaseHelper db = new MovieDatabaseHelper(app);
        // Inserted as Beta, Alpha, Gamma, so the orders asserted below cannot come from insertion
        // order alone.
        db.insertStreams(new ArrayList<>(Arrays.asList(movie(1, "Beta", "200"), movie(2, "Alpha", "100"), movie(3, "Gamma", "300"))));
        AppSettings.setVodSort("2", app);
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), names(db.getStreamsForCategory("1")));
        AppSettings.setVodSort("3", app);
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names(db.getStreamsForCategory("1")));
        AppSettings.setVodSort("1", app);
        // Category "-1" with sort "1" is expected to return all three movies, in the same order
        // that sort "3" gives for category "1".
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names(db.getStreamsForCategory("-1")));
        assertEquals(3, db.countStreamsInCategory("1"));
    }

    private static List<String> names(List<StreamItem> items) {
        List<String> out = new ArrayList<>();
        for (StreamItem item : items) {
            out.add(item.getName());
        }
        return out;
    }

    @Test
    public void playlistMoviesComeFromTheirOwnPlaylistInEverySortOrder() {
        PlaylistMoviesDbHelper playlists = new PlaylistMoviesDbHelper(app);
        // The category ids returned by insertCategory are turned into Strings because the lookup
        // below takes the id as text.
        String weekend = String.valueOf(playlists.insertCategory("Weekend"));
        String later = String.valueOf(playlists.insertCategory("Later"));
        playlists.insertPlaylistEntry("Iron Valley", "movie", 102, "icon", "mkv", "Weekend", weekend);
        playlists.insertPlaylistEntry("Harbour Run", "movie", 101, "icon", "mp4", "Weekend", weekend);
        playlists.insertPlaylistEntry("Deep Reef", "movie", 105, "icon", "mp4", "Later", later);
        AppSettings.setPlaylistSubCatSort("2", app);
        // Deep Reef is in the "Later" playlist, so only the two Weekend movies may appear, with
        // Harbour Run (101) ahead of Iron Valley (102) even though Iron Valley was inserted first.
        assertEquals(Arrays.asList("Harbour Run", "Iron Valley"), itemNames(playlists.getItemsByCategoryAndType(weekend, "movie")));
        AppSettings.setPlaylistSubCatSort("0", app);
        assertEquals(Arrays.asList("Harbour Run", "Iron Valley"), itemNames(playlists.getItemsByCategoryAndType(weekend, "movie")));
    }

    private static List<String> itemNames(List<SeriesItem> items) {
        List<String> out = new ArrayList<>();
        for (SeriesItem item : items) {
            out.add(item.getName());
        }
        return out;
    }

    @Test
    public void seriesPlaylistsSavedBeforeAnUpdateAreKept() {
        // Builds the series playlist file by hand, with this table layout and version 1, before
        // any helper opens it; the helper must then still return the saved "Weekend" row.
        SQLiteDatabase old = app.openOrCreateDatabase("PlaylistSeriesdb.db", 0, null);
        old.execSQL("CREATE TABLE SeriesPlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userid TEXT )");
        old.execSQL("INSERT INTO SeriesPlayListCategory VALUES (1, 'Weekend', '1')");
        old.setVersion(1);
        old.close();
        assertEquals("Weekend", new PlaylistSeriesDbHelper(app).getSeriesCategories().get(0).getCategoryName());
    }

    @Test
    public void favouritesAndUsersAreKeptPerUser() {
        FavouritesDbHelper favourites = new FavouritesDbHelper(app);
        assertTrue(favourites.addFavourite("Harbour Run", "movie", 101, "icon", "mp4") > 0);
        assertTrue(favourites.isFavourite(101));
        // Under user 2 the favourite saved by user 1 is hidden. The test switches back before
        // deleting, and deleteByStreamId reports one removed row.
        AppSettings.setUserId(2, app);
        assertFalse(favourites.isFavourite(101));
        AppSettings.setUserId(1, app);
        assertEquals(1, favourites.deleteByStreamId(101));
        assertFalse(favourites.isFavourite(101));

        MultiUserDatabaseHelper users = new MultiUserDatabaseHelper(app);
        // findUserId returns -1 for an unknown user and a positive id once saveUser has stored
        // that user.
        assertEquals(-1, users.findUserId("demo", "panel.example"));
        users.saveUser("demo", "panel.example");
        assertTrue(users.findUserId("demo", "panel.example") > 0);
    }

    @Test
    public void vodInfoAnswerIsParsed() throws Exception {
        Panel.start();
        List<MovieInfo> loaded = new ArrayList<>();
        new ContentApiClient(app, new SeriesListener() {
            @Override
            public void onDetailsLoaded(ArrayList<MovieInfo> info) {
                loaded.addAll(info);
            }

            @Override
            public void onError(String error) {
            }
        }).loadVodInfo(101, null);
        // The result comes back through the listener, so the test waits until the list fills.
        // onError is left empty, so a failed load shows up only as this wait returning false.
        assertTrue(Screens.idleUntil(() -> !loaded.isEmpty(), 15000));
        assertEquals("A courier races the tide across a night harbour.", loaded.get(0).getPlot());
        assertEquals("Lena Ortiz", loaded.get(0).getDirector());
    }
}
