/*
 * Checks the solrodor app's rules through its database, preference and helper classes, without
 * going through its screens. Each test runs against the application that Robolectric gives it,
 * after Caches.clear() has run. The asynchronous episode load is the one case that needs
 * Panel.start() and Screens.idleUntil: its answer arrives through a callback once the looper has
 * run. The other tests read their results straight back from the databases, the latest toast or
 * the shadow application's queue of started activities.
 */
package com.solrodor.rubenreynasmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MoviePlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;
import com.solrodor.rubenreynasmatersplayer.listeners.VodCallback;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.solrodor.rubenreynasmatersplayer.utils.ContentService;
import com.solrodor.rubenreynasmatersplayer.utils.PlayerLauncherActivity;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import start.Panel;
import start.Screens;

/**
 * The rules the jobs rest on: sort orders, the playlist database, the parsing of the panel's
 * episode lists and the stream URLs handed to an external player.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Replaced in setUp before every test, so databases and preferences written through it are not
     * carried from one test into the next.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Caches.clear();
    }

    /**
     * Reduces streams to their names in the order the database returned them, so a sort order can
     * be compared as a plain list.
     */
    private static List<String> names(List<LiveStream> streams) {
        List<String> names = new ArrayList<>();
        for (LiveStream stream : streams) {
            names.add(stream.getName());
        }
        return names;
    }

    @Test
    public void movieSortOrdersAreNewestFirstAToZAndZToA() {
        // The four streams differ in "added" and name, and one sits in category "2", so each sort
        // gives a different order and category filtering shows up in the results.
        ArrayList<LiveStream> streams = new Gson().fromJson("[{\"num\":1,\"name\":\"Beta\",\"stream_id\":1,\"added\":\"300\",\"category_id\":\"1\"},"
                + "{\"num\":2,\"name\":\"Alpha\",\"stream_id\":2,\"added\":\"100\",\"category_id\":\"1\"},"
                + "{\"num\":3,\"name\":\"Gamma\",\"stream_id\":3,\"added\":\"200\",\"category_id\":\"1\"},"
                + "{\"num\":4,\"name\":\"Other\",\"stream_id\":4,\"added\":\"400\",\"category_id\":\"2\"}]",
                new TypeToken<ArrayList<LiveStream>>() { }.getType());
        MovieDatabase database = new MovieDatabase(app);
        database.insertStreams(streams);
        // Sort "1" orders by "added" with the largest first, so 300, 200, 100 gives Beta, Gamma,
        // Alpha; "Other" is left out because it is in category "2".
        AppPreferences.setVodSort("1", app);
        assertEquals(List.of("Beta", "Gamma", "Alpha"), names(database.loadCategoryStreams("1")));
        // Sort "2" orders by name from A to Z within category "1".
        AppPreferences.setVodSort("2", app);
        assertEquals(List.of("Alpha", "Beta", "Gamma"), names(database.loadCategoryStreams("1")));
        // Category "-1" takes every category, and sort "3" orders by name from Z to A, so "Other"
        // now appears and comes first.
        AppPreferences.setVodSort("3", app);
        assertEquals(List.of("Other", "Gamma", "Beta", "Alpha"), names(database.loadCategoryStreams("-1")));
    }

    @Test
    public void playlistDatabaseKeepsOneCopyOfAnItemAndRenamesAndDeletes() {
        MoviePlaylistDatabase playlists = new MoviePlaylistDatabase(app);
        playlists.insertCategory("Weekend");
        String id = playlists.getCategories().get(0).getCategoryId();
        // The popup call supplies the item (stream 101) that both addToPlaylist calls then add,
        // since addToPlaylist takes no item of its own.
        PlaylistHelper.showPlaylistPopup(app, 101, "Harbour Run", "movie", "", "mp4", "", "", "", "", "", "", "", "", "");
        PlaylistHelper.addToPlaylist(app, "Weekend", id, null);
        // The repeated add only shows a toast, and the count stays at 1.
        PlaylistHelper.addToPlaylist(app, "Weekend", id, null);
        assertEquals("Already added in this playlist", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, playlists.countItemsInCategory(id));
        assertTrue(playlists.hasMovie("Weekend", 101));
        assertFalse(playlists.hasMovie("Weekend", 102));

        // Rename and delete each report 1 for the single row they changed.
        assertEquals(1, playlists.renameCategory("Holiday", id));
        assertEquals("Holiday", playlists.getCategories().get(0).getCategoryName());
        assertEquals(1, playlists.deleteCategory(id));
        assertTrue(playlists.getCategories().isEmpty());
    }

    @Test
    public void playlistListsOnlyItsOwnMoviesForEachSort() {
        MoviePlaylistDatabase playlists = new MoviePlaylistDatabase(app);
        playlists.insertCategory("Weekend");
        playlists.insertCategory("Holiday");
        // getCategories gives no guaranteed order, so the ids are found by matching names.
        String weekend = "", holiday = "";
        for (com.solrodor.rubenreynasmatersplayer.models.VodCategory category : playlists.getCategories()) {
            if ("Weekend".equals(category.getCategoryName())) weekend = category.getCategoryId(); else holiday = category.getCategoryId();
        }
        playlists.insertPlaylistItem("Harbour Run", "movie", 101, "", "mp4", "Weekend", weekend);
        playlists.insertPlaylistItem("Iron Valley", "movie", 102, "", "mkv", "Holiday", holiday);
        // The same result is checked under both playlist sorts, and the sort is the failure
        // message so a failure names the sort that broke.
        for (String sort : List.of("0", "1")) {
            AppPreferences.setPlaylistSubCatSort(sort, app);
            ArrayList<com.solrodor.rubenreynasmatersplayer.models.SeriesItem> items = playlists.getItems(weekend, "movie");
            assertEquals(sort, 1, items.size());
            assertEquals("Harbour Run", items.get(0).getName());
        }
    }

    @Test
    public void seriesInfoAnswerIsParsedIntoEpisodesWithTheirSeason() throws Exception {
        // Needed here because this load makes a real request, and the account set below is the one
        // it is made with.
        Panel.start();
        UserPreferences.setUrl("http://portal.example:8080/", app);
        UserPreferences.setUsername("demo", app);
        UserPreferences.setPassword("demo1234", app);
        List<ArrayList<Movie2>> loaded = new ArrayList<>();
        // The callback runs asynchronously, so it only records the list; the assertions run after
        // idleUntil has seen it arrive.
        new ContentService(app, new VodCallback() {
            @Override
            public void onVodLoaded(ArrayList<Movie2> vods) {
                loaded.add(vods);
            }

            @Override
            public void onVodError(String error) {
            }

            @Override
            public void onVodInfoError(String string) {
            }
        }).loadSeriesEpisodes(201, null);
        // Runs the looper for at most 15000 ms and fails the test if the callback never fired.
        assertTrue(Screens.idleUntil(() -> !loaded.isEmpty(), 15000));
        Movie2 first = loaded.get(0).get(0);
        assertEquals("2011", first.getId());
        // The title is built as series name, " - ", then season and episode numbers padded to two
        // digits.
        assertEquals("North Station - S01E01", first.getTitle());
        assertEquals(Integer.valueOf(1), first.getSeason());
        assertEquals("mp4", first.getContainerExtension());
    }

    @Test
    public void externalPlayerGetsTheEpisodeUrlAndSpacesAreEncoded() {
        UserPreferences.setUrl("http://portal.example:8080/", app);
        UserPreferences.setUsername("demo", app);
        UserPreferences.setPassword("demo1234", app);
        // create() alone is enough: the activity builds the URL and starts the viewer as it is
        // created.
        Robolectric.buildActivity(PlayerLauncherActivity.class, new Intent(app, PlayerLauncherActivity.class)
                .putExtra("OPENED_STREAM_ID", "2011").putExtra("container_extention", "mkv").putExtra("type", "series")).create();
        // The URL joins the stored base URL (its trailing slash is not doubled), the type, user
        // name and password, then the stream id and extension.
        assertEquals("http://portal.example:8080/series/demo/demo1234/2011.mkv", shadowOf(app).getNextStartedActivity().getData().toString());
        // formatUrl encodes each space as %20 and leaves the rest of the URL as it is.
        assertEquals("http://a/b%20c/", PlaylistHelper.formatUrl("http://a/b c/"));
    }
}
