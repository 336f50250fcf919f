/*
 * Checks, under Robolectric, how the VOD sort preference orders movies from MovieDatabaseHelper,
 * how MoviesSeriesPlaylistDb keeps categories and their streams, and how ContentApi turns a VOD
 * info answer into SeriesInfo. setUp starts Panel and stores the account before each test. The
 * sort checks write the preference first and only then query through a new helper.
 */
package com.zaltavio.fpmediaplayersmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zaltavio.fpmediaplayersmartersplayer.api.ContentApi;
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MoviesSeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesInfo;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.network.callback.SeriesCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Panel;
import start.Screens;

/**
 * The rules the jobs rest on: sort orders of the movie lists, the playlist tables, and the
 * reading of the panel's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Panel.start();
        app = RuntimeEnvironment.getApplication();
        AccountPrefs.setUrl("http://panel.example:80/", app);
        AccountPrefs.setUsername("demo", app);
        AccountPrefs.setPassword("demo1234", app);
    }

    /**
     * Every movie gets a num and stream id equal to id, and category "1", which is the category
     * names() queries.
     */
    private static StreamItem movie(int id, String name, String added) {
        StreamItem item = new StreamItem();
        item.setNum(id);
        item.setStreamId(id);
        item.setName(name);
        item.setAdded(added);
        item.setCategoryId("1");
        item.setContainerExtension("mp4");
        return item;
    }

    /**
     * Sets the sort code before querying, so the returned order reflects that code.
     */
    private List<String> names(String sort) {
        SettingsPrefs.setVODSort(sort, app);
        List<String> names = new ArrayList<>();
        for (StreamItem item : new MovieDatabaseHelper(app).getMovies("1")) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void moviesFollowTheChosenSortOrder() {
        // The movies are inserted as Bravo, Alpha, Charlie with ids 1 to 3, and their equal-length
        // added stamps rise in the order Alpha, Bravo, Charlie.
        ArrayList<StreamItem> movies = new ArrayList<>();
        movies.add(movie(1, "Bravo", "1704000002"));
        movies.add(movie(2, "Alpha", "1704000001"));
        movies.add(movie(3, "Charlie", "1704000003"));
        new MovieDatabaseHelper(app).addMovies(movies);
        // Code 2 expects ascending names, code 3 descending names, code 1 the newest added first,
        // and code 0 the insertion and id order.
        assertEquals(List.of("Alpha", "Bravo", "Charlie"), names("2"));
        assertEquals(List.of("Charlie", "Bravo", "Alpha"), names("3"));
        assertEquals(List.of("Charlie", "Bravo", "Alpha"), names("1"));
        assertEquals(List.of("Bravo", "Alpha", "Charlie"), names("0"));
    }

    @Test
    public void playlistTablesKeepEachPlaylistsItems() {
        MoviesSeriesPlaylistDb db = new MoviesSeriesPlaylistDb(app);
        db.insertCategory("Weekend");
        // Index 0 is Weekend, because it is the only category inserted here.
        String id = db.getCategories().get(0).getCategoryId();
        db.insertLiveStream("Harbour Run", "movie", 101, "", "mp4", "Weekend", id);
        db.insertMovie("Weekend", id, 201, "North Station", "", "", "", "", "", "", "", "", "", "series");
        // The lookup is by playlist name and stream id: 101 was stored, and 102 never was.
        assertTrue(db.hasMovie("Weekend", 101));
        assertFalse(db.hasMovie("Weekend", 102));
        // Rows from both insert methods count toward the category, giving 2, and deleting 101
        // removes one row and leaves 201.
        assertEquals(2, db.countStreamsInCategory(id));
        assertEquals(1, db.renameCategory("Holiday", id));
        assertEquals("Holiday", db.getCategories().get(0).getCategoryName());
        assertEquals(1, db.deleteStreamsByMovieSeriesId(101));
        assertEquals(1, db.countStreamsInCategory(id));
    }

    @Test
    public void playlistWithTheDefaultSortListsOnlyItsOwnMovies() {
        MoviesSeriesPlaylistDb db = new MoviesSeriesPlaylistDb(app);
        db.insertCategory("Weekend");
        db.insertCategory("Holiday");
        String weekend = "", holiday = "";
        // Any category not named Weekend must be Holiday, since only these two exist.
        for (com.zaltavio.fpmediaplayersmartersplayer.model.SeriesCategory category : db.getCategories()) {
            if ("Weekend".equals(category.getCategoryName())) weekend = category.getCategoryId(); else holiday = category.getCategoryId();
        }
        db.insertLiveStream("Harbour Run", "movie", 101, "", "mp4", "Weekend", weekend);
        db.insertLiveStream("Iron Valley", "movie", 102, "", "mkv", "Holiday", holiday);
        // The sort is set before getStreams, which must return Weekend's stream 101 and not
        // Holiday's 102.
        SettingsPrefs.setPlaylistSubCatSort("0", app);
        assertEquals(1, db.getStreams(weekend, "movie").size());
        assertEquals("Harbour Run", db.getStreams(weekend, "movie").get(0).getName());
    }

    @Test
    public void vodInfoIsReadFromThePanelsAnswer() throws Exception {
        List<SeriesInfo> got = new ArrayList<>();
        // onError is empty, so a failed load shows only as the wait below timing out.
        new ContentApi(app, new SeriesCallback() {
            @Override
            public void onSeriesLoaded(ArrayList<SeriesInfo> seriesList) {
                got.addAll(seriesList);
            }

            @Override
            public void onError(String message) {
            }
        }).loadVodInfo(101, null);
        // The callback fills got, so fields are read only after it becomes non-empty, within 15000
        // ms.
        assertTrue(Screens.idleUntil(() -> !got.isEmpty(), 15000));
        assertEquals("Lena Ortiz", got.get(0).getDirector());
        assertEquals("01:42:00", got.get(0).getDuration());
        assertEquals("http://panel.example/images/backdrop.png", got.get(0).getBackdropPath());
    }
}
