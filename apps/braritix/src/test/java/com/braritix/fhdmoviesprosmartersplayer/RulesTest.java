/*
 * Robolectric tests that run the app's helpers against one shared in-memory application and pin
 * down what they produce. Before each test, setUp clears the caches and stores one panel account
 * and user id 1. Later checks depend on that account: the expected player URLs are built from it,
 * and the favourites test switches between users. Each test creates its own helpers, so none
 * depends on another test's data. The last test starts a local panel and waits for a callback on
 * the loader's asynchronous result.
 */
package com.braritix.fhdmoviesprosmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View.MeasureSpec;

import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.database.MultiUserDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieInfo;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.network.callback.MovieLoadCallback;
import com.braritix.fhdmoviesprosmartersplayer.utils.ContentLoader;
import com.braritix.fhdmoviesprosmartersplayer.utils.FullScreenVideoView;
import com.braritix.fhdmoviesprosmartersplayer.utils.MxPlayerClass;
import com.braritix.fhdmoviesprosmartersplayer.utils.VLCPlayerClass;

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
     * The Robolectric application, reused as the Context for every helper and preference call.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Caches.clear();
        // The trailing slash matters: the expected URLs join this base directly with "movie/..."
        // and "series/...".
        AccountPreferences.setUrl("http://portal.example:8080/", app);
        AccountPreferences.setUsername("demo", app);
        AccountPreferences.setPassword("demo1234", app);
        // Favourite lookups are scoped by this id, so it must be set before any favourites call.
        AppPreferences.setUserId(1, app);
    }

    /**
     * Builds a movie in category "1", with the same number as stream id and number; "added" is the
     * only field that varies beyond the name.
     */
    private static MovieItem movie(int id, String name, String added) {
        MovieItem item = new MovieItem();
        item.setStreamId(id);
        item.setNum(id);
        item.setName(name);
        item.setAdded(added);
        item.setCategoryId("1");
        item.setContainerExtension("mp4");
        return item;
    }

    @Test
    public void externalPlayersGetTheMovieAndEpisodeUrls() {
        // The stream id goes in as an int here and as a String for the episode below, and both
        // must yield the same URL shape.
        Intent movie = new Intent(app, MxPlayerClass.class)
                .putExtra("type", "movie").putExtra("OPENED_STREAM_ID", 101).putExtra("container_extention", "mp4");
        Robolectric.buildActivity(MxPlayerClass.class, movie).create();
        // Creating the activity is enough for it to hand the stream off; Robolectric records that
        // outgoing Intent instead of launching anything.
        Intent mx = shadowOf(app).getNextStartedActivity();
        assertEquals("http://portal.example:8080/movie/demo/demo1234/101.mp4", mx.getData().toString());
        // MX Player is checked through an explicit component, while VLC below is checked only
        // through the Intent's target package.
        assertEquals("com.mxtech.videoplayer.ad", mx.getComponent().getPackageName());

        Intent episode = new Intent(app, VLCPlayerClass.class)
                .putExtra("type", "series").putExtra("OPENED_STREAM_ID", "501").putExtra("container_extention", "mkv");
        Robolectric.buildActivity(VLCPlayerClass.class, episode).create();
        Intent vlc = shadowOf(app).getNextStartedActivity();
        assertEquals("http://portal.example:8080/series/demo/demo1234/501.mkv", vlc.getData().toString());
        assertEquals("org.videolan.vlc", vlc.getPackage());
    }

    @Test
    public void fullScreenVideoViewTakesTheScreensSize() {
        FullScreenVideoView video = new FullScreenVideoView(app);
        // The width is exact and the height is only an upper bound, yet the view must fill both.
        // Equality with the "AndState" values also shows that no too-small state bit was set.
        video.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
        assertEquals(1080, video.getMeasuredWidthAndState());
        assertEquals(1920, video.getMeasuredHeightAndState());
    }

    @Test
    public void movieListsFollowTheSortSetting() {
        MoviesDatabase db = new MoviesDatabase(app);
        db.insertStreams(new ArrayList<>(Arrays.asList(movie(1, "Beta", "200"), movie(2, "Alpha", "100"), movie(3, "Gamma", "300"))));
        // Sort "2" lists names ascending and "3" descending. Under "1", category "-1" returns
        // every stream, newest "added" value first, which here matches the reverse name order.
        AppPreferences.setVodSort("2", app);
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), names(db.getStreamsByCategory("1")));
        AppPreferences.setVodSort("3", app);
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names(db.getStreamsByCategory("1")));
        AppPreferences.setVodSort("1", app);
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), names(db.getStreamsByCategory("-1")));
        // Counts ignore the sort setting; all three inserted movies are in category "1".
        assertEquals(3, db.countStreams("1"));
    }

    private static List<String> names(List<MovieItem> items) {
        List<String> out = new ArrayList<>();
        for (MovieItem item : items) {
            out.add(item.getName());
        }
        return out;
    }

    @Test
    public void favouritesAndUsersAreKeptPerUser() {
        FavouritesDatabaseHelper favourites = new FavouritesDatabaseHelper(app);
        assertTrue(favourites.addFavourite("Harbour Run", "movie", 101, "icon", "mp4") > 0);
        assertTrue(favourites.isFavourite(101));
        AppPreferences.setUserId(2, app);
        // The same stream id is not a favourite for user 2, which shows that lookups filter on the
        // current user id.
        assertFalse(favourites.isFavourite(101));
        AppPreferences.setUserId(1, app);
        // Returns the number of deleted rows, so 1 means exactly this user's single entry was
        // removed.
        assertEquals(1, favourites.deleteFavourite(101));
        assertFalse(favourites.isFavourite(101));

        MultiUserDbHelper users = new MultiUserDbHelper(app);
        // An unknown user/panel pair returns a non-positive id, not an exception.
        assertTrue(users.findUserId("demo", "panel.example") <= 0);
        users.insertUser("demo", "panel.example");
        assertTrue(users.findUserId("demo", "panel.example") > 0);
    }

    @Test
    public void aPlaylistsMoviesAreItsOwnUnderTheDefaultSort() {
        PlaylistMoviesSeriesDbHelper playlists = new PlaylistMoviesSeriesDbHelper(app);
        // insertCategory returns the new row id. The string form of that id, not the name, is what
        // the items and the query below use as the playlist key.
        String weekend = String.valueOf(playlists.insertCategory("Weekend"));
        String late = String.valueOf(playlists.insertCategory("Late"));
        playlists.insertPlaylistItem("Harbour Run", "movie", 101, "", "mp4", "Weekend", weekend);
        playlists.insertPlaylistItem("Iron Valley", "movie", 102, "", "mkv", "Late", late);
        // Two movies exist, but only the one stored under the "Weekend" id is returned.
        assertEquals(1, playlists.getMovieSeries(weekend, "movie").size());
    }

    @Test
    public void vodInfoAnswerIsParsed() throws Exception {
        // Starts the local panel that answers the VOD info request.
        Panel.start();
        List<MovieInfo> loaded = new ArrayList<>();
        new ContentLoader(app, new MovieLoadCallback() {
            @Override
            public void onVodInfoLoaded(ArrayList<MovieInfo> info) {
                loaded.addAll(info);
            }

            @Override
            public void onVodInfoError(String error) {
            }
        }).loadVodInfo(101, null);
        // Blocks for up to 15000 until the callback fills the list. onVodInfoError is empty, so a
        // failed request shows up as this assertion failing.
        assertTrue(Screens.idleUntil(() -> !loaded.isEmpty(), 15000));
        assertEquals("A courier races the tide across a night harbour.", loaded.get(0).getPlot());
        assertEquals("Lena Ortiz", loaded.get(0).getDirector());
    }
}
