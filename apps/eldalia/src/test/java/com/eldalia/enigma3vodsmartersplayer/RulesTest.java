/*
 * Runs under Robolectric with a started Panel to check four rules: the movie list's order for each
 * stored sort setting, favourites filtered by the current user, playlist entries filtered by
 * category, and what the panel sends back for a movie's info. Each test sets values in
 * PlayerSettings or UserAccount first and then calls the database or API that reads them, so
 * setting before reading is the order every test depends on. Before each test, setUp starts the
 * panel, takes the shared application and clears Caches.
 */
package com.eldalia.enigma3vodsmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eldalia.enigma3vodsmartersplayer.api.callback.VodInfoCallback;
import com.eldalia.enigma3vodsmartersplayer.api2.VodApi;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;
import com.eldalia.enigma3vodsmartersplayer.model.VodInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.Panel;
import start.Screens;

/**
 * The rules the jobs rest on: the movie list's sort orders, favourites kept per user, and the
 * reading of the panel's movie info (and its refusal of a wrong password).
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts on a started panel and just-cleared Caches
        // whatever order the tests run in.
        Panel.start();
        app = RuntimeEnvironment.getApplication();
        Caches.clear();
    }

    /**
     * Every item lands in category "1" with num and stream id both equal to id. Name and added are
     * the only fields that differ, so any order not by name must come from added.
     */
    private static ChannelItem movie(int id, String name, String added) {
        ChannelItem item = new ChannelItem();
        item.setNum(id);
        item.setStreamId(id);
        item.setName(name);
        item.setStreamType("movie");
        item.setAdded(added);
        item.setCategoryId("1");
        item.setContainerExtension("mp4");
        return item;
    }

    /**
     * The sort is stored before loadAllStreams runs, and the tests get different orders from the
     * same rows, so the sort is read when the list is loaded. Names come back in the order the
     * database returned them.
     */
    private List<String> names(String sort) {
        PlayerSettings.setVodSort(sort, app);
        List<String> names = new ArrayList<>();
        for (ChannelItem item : new MovieDatabase(app).loadAllStreams("1")) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void movieListSortsByNewestAndByName() {
        // Rows are inserted as Beta, Alpha, Gamma, so a matching list proves sorting and not
        // insertion order. With "1", added 300, 200, 100 gives Gamma, Beta, Alpha, and "2" is
        // alphabetical. On this data, newest first and reverse name order give the same list, so
        // "3" cannot be told apart from either.
        new MovieDatabase(app).insertStreams(new ArrayList<>(Arrays.asList(
                movie(1, "Beta", "200"), movie(2, "Alpha", "100"), movie(3, "Gamma", "300"))));
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names("1"));
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), names("2"));
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names("3"));
    }

    @Test
    public void favouritesBelongToTheUserWhoAddedThem() {
        // One instance answers differently after setUserId, so the user filter is applied on each
        // call and not when the database is built.
        FavouritesDatabase favourites = new FavouritesDatabase(app);
        PlayerSettings.setUserId(1, app);
        assertTrue(favourites.addFavourite("Harbour Run", "movie", 101, "", "mp4") > 0);
        assertTrue(favourites.isFavourite(101));
        PlayerSettings.setUserId(2, app);
        assertFalse(favourites.isFavourite(101));
        assertTrue(favourites.getAll().isEmpty());
        // Removal runs as user 1 again, and its return value, 1 here, is the number of favourites
        // removed.
        PlayerSettings.setUserId(1, app);
        assertEquals(1, favourites.removeFavourite(101));
        assertFalse(favourites.isFavourite(101));
    }

    @Test
    public void playlistMoviesUnderTheDefaultSortAreThoseOfThatPlaylistOnly() {
        // insertCategory returns the new category's id, which becomes the key the entries are
        // stored and queried under. Each category gets one movie, so the weekend query must leave
        // out Iron Valley.
        PlaylistMoviesSeriesDb db = new PlaylistMoviesSeriesDb(app);
        String weekend = String.valueOf(db.insertCategory("Weekend"));
        String late = String.valueOf(db.insertCategory("Late"));
        db.insertEntry("Harbour Run", "movie", 101, "", "mp4", "Weekend", weekend);
        db.insertEntry("Iron Valley", "movie", 102, "", "mkv", "Late", late);
        List<SeriesInfo> items = db.getEntries(weekend, "movie");
        assertEquals(1, items.size());
        assertEquals("Harbour Run", items.get(0).getName());
    }

    /** Asks the panel for a movie's info as the detail screen does. */
    private Object[] movieInfo(String password) throws InterruptedException {
        UserAccount.setUrl("http://203.0.113.10:8111/", app);
        UserAccount.setUsername("demo", app);
        UserAccount.setPassword(password, app);
        // The one-slot array lets the anonymous callback store its result. It holds a VodInfo on
        // success or the error text on failure.
        Object[] answer = new Object[1];
        new VodApi(app, new VodInfoCallback() {
            @Override
            public void onVodInfoLoaded(ArrayList<VodInfo> vodInfo) {
                answer[0] = vodInfo.get(0);
            }

            @Override
            public void onVodInfoError(String errorMessage) {
                answer[0] = errorMessage;
            }
        }).loadMovieInfo(101, null);
        // Waits at most 15000 ms for either callback. If neither fires, the slot is still null
        // when returned.
        Screens.idleUntil(() -> answer[0] != null, 15000);
        return answer;
    }

    @Test
    public void movieInfoIsReadFromThePanelAndAWrongPasswordIsRefused() throws Exception {
        // The right password must reach onVodInfoLoaded, which makes the cast hold. The wrong one
        // must reach onVodInfoError with the text "Failed".
        VodInfo info = (VodInfo) movieInfo("demo1234")[0];
        assertEquals("A courier races the tide across a night harbour.", info.getPlot());
        assertEquals("Lena Ortiz", info.getDirector());
        assertEquals("http://panel.example/images/backdrop.png", info.getBackdropPath());
        assertEquals("Failed", movieInfo("wrong")[0]);
    }
}
