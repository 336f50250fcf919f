/*
 * Checks the app's fixed rules under Robolectric, without driving the screens. It covers how the
 * external-player screen builds a stream address from the stored account, how the movie list is
 * ordered by the vod sort setting, and how favourites and users are kept apart per user. It also
 * checks how a series-info answer is turned into episode items. Every test runs after setUp, which
 * empties the shared caches and then stores one account and user id 1. The URL checks and the
 * per-user checks depend on those values.
 */
package com.briretix.goodflixsmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.briretix.goodflixsmartersplayer.api.ContentFetcher;
import com.briretix.goodflixsmartersplayer.api.ExternalPlayerActivity;
import com.briretix.goodflixsmartersplayer.d.a.MovieCallback;
import com.briretix.goodflixsmartersplayer.database.AccountStore;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.database.MultiUserDbHelper;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.briretix.goodflixsmartersplayer.e.VodItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.Panel;
import start.Screens;

/**
 * The rules the jobs rest on: stream URLs, sort orders, the database helpers and the parsing of
 * the panel's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * The current test's application; every store, database helper and activity here takes it as
     * its context.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before the account is written, so each test begins with empty caches and then
        // exactly this account.
        Caches.clear();
        AccountStore.setUrl("http://portal.example:8080/", app);
        AccountStore.setUsername("demo", app);
        AccountStore.setPassword("demo1234", app);
        // User id 1 owns the favourite written in favouritesAndUsersAreKeptPerUser; switching to 2
        // there must hide it.
        AppSettingsStore.setUserId(1, app);
    }

    /**
     * Builds a movie row in category "1" whose id is also its num; the added strings decide the
     * newest-first order checked in movieListsFollowTheSortSetting.
     */
    private static LiveStream movie(int id, String name, String added) {
        LiveStream item = new LiveStream();
        item.setStreamId(id);
        item.setNum(id);
        item.setName(name);
        item.setAdded(added);
        item.setStreamType("movie");
        item.setCategoryId("1");
        item.setContainerExtension("mp4");
        return item;
    }

    @Test
    public void externalPlayerGetsTheMovieAndEpisodeUrls() {
        // The stream id is an int extra here and a String extra for the episode below; both must
        // come out in the same address shape.
        Intent movie = new Intent(app, ExternalPlayerActivity.class)
                .putExtra("type", "movie").putExtra("OPENED_STREAM_ID", 101).putExtra("container_extention", "mp4");
        // Only create() is run: the screen starts the player intent while being created, and
        // getNextStartedActivity hands that intent back.
        Robolectric.buildActivity(ExternalPlayerActivity.class, movie).create();
        // Expected address: the stored base URL, then the type segment, username, password, and
        // the id with its extension. For id 101 and "mp4" it ends in "/101.mp4".
        assertEquals("http://portal.example:8080/movie/demo/demo1234/101.mp4",
                shadowOf(app).getNextStartedActivity().getData().toString());

        Intent episode = new Intent(app, ExternalPlayerActivity.class)
                .putExtra("type", "series").putExtra("OPENED_STREAM_ID", "501").putExtra("container_extention", "mkv");
        Robolectric.buildActivity(ExternalPlayerActivity.class, episode).create();
        // The "series" type gives the series segment and the String id "501" with "mkv", so the
        // type extra picks the path segment.
        assertEquals("http://portal.example:8080/series/demo/demo1234/501.mkv",
                shadowOf(app).getNextStartedActivity().getData().toString());
    }

    @Test
    public void movieListsFollowTheSortSetting() {
        MovieDatabase db = new MovieDatabase(app);
        // Saved out of order on both keys: Beta/200, Alpha/100, Gamma/300, so each sort setting
        // has to reorder them.
        db.saveMovieStreams(new ArrayList<>(Arrays.asList(movie(1, "Beta", "200"), movie(2, "Alpha", "100"), movie(3, "Gamma", "300"))));
        // Sort "2" orders by name, A to Z.
        AppSettingsStore.setVodSort("2", app);
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), names(db.getMovieStreams("1")));
        // Sort "3" orders by name, Z to A; asked with "-1" the list still holds all three rows.
        AppSettingsStore.setVodSort("3", app);
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names(db.getMovieStreams("-1")));
        // Sort "1" orders by added, newest first: 300, 200, 100 gives Gamma, Beta, Alpha.
        AppSettingsStore.setVodSort("1", app);
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names(db.getMovieStreams("1")));
        // The count does not depend on the sort: three rows in category "1".
        assertEquals(3, db.countMoviesInCategory("1"));
    }

    private static List<String> names(List<LiveStream> items) {
        List<String> out = new ArrayList<>();
        for (LiveStream item : items) {
            out.add(item.getName());
        }
        return out;
    }

    @Test
    public void favouritesAndUsersAreKeptPerUser() {
        FavouritesDatabaseHelper favourites = new FavouritesDatabaseHelper(app);
        // A written row gives an id above zero.
        assertTrue(favourites.insertFavourite("Harbour Run", "movie", 101, "icon", "mp4") > 0);
        assertTrue(favourites.isFavourite(101));
        // The same helper object stops seeing the row once the user id changes, so the current
        // user id is read at query time, not when the helper is built.
        AppSettingsStore.setUserId(2, app);
        assertFalse(favourites.isFavourite(101));
        AppSettingsStore.setUserId(1, app);
        // Returns the number of rows removed: exactly one, because the user is back to 1.
        assertEquals(1, favourites.deleteByStreamId(101));
        assertFalse(favourites.isFavourite(101));

        MultiUserDbHelper users = new MultiUserDbHelper(app);
        // An unknown name and panel pair gives zero or less rather than an exception; the insert
        // then makes the id positive.
        assertTrue(users.findUserId("demo", "panel.example") <= 0);
        users.insertUser("demo", "panel.example");
        assertTrue(users.findUserId("demo", "panel.example") > 0);
    }

    @Test
    public void seriesInfoAnswerGivesTheEpisodesWithTheirSeasons() throws Exception {
        // Panel.start() must run before the fetch, because the assertions expect a series-info
        // answer that contains episode 2011.
        Panel.start();
        List<VodItem> loaded = new ArrayList<>();
        new ContentFetcher(app, new MovieCallback() {
            @Override
            public void showError(String error) {
            }

            @Override
            public void showVodItems(ArrayList<VodItem> episodes) {
                loaded.addAll(episodes);
            }

            @Override
            public void showFailure(String error) {
            }
        }).loadSeriesInfo(201, "http://panel.example/");
        // The fetch answers asynchronously, so the looper is run for up to 15000 ms until the
        // callback has added episodes.
        assertTrue(Screens.idleUntil(() -> !loaded.isEmpty(), 15000));
        // The episode id comes back as a String, and the title joins the series name with its
        // season and episode code.
        assertEquals("2011", loaded.get(0).getVodId());
        assertEquals("North Station - S01E01", loaded.get(0).getTitle());
        assertEquals(Integer.valueOf(1), loaded.get(0).getSeason());
        assertEquals("mp4", loaded.get(0).getContainerExtension());
    }
}
