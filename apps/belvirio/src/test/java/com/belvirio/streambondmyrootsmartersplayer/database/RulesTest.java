/*
 * Checks the database and parsing rules that the screens depend on, without going through any
 * screen. Each test writes through the database helpers and UserPreferences on the Robolectric
 * application and reads the result back: movie order under each saved sort value, rows scoped to
 * the stored user id, and playlist items scoped to their own playlist. The last test calls
 * ContentApi against the panel brought up by Panel.start(). It collects results and errors through
 * a VodCallback and polls the looper until either one arrives.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belvirio.streambondmyrootsmartersplayer.api.ContentApi;
import com.belvirio.streambondmyrootsmartersplayer.api.callback.VodCallback;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Panel;
import start.Screens;

/** The rules the jobs rest on: sort orders, per-user tables and the parsing of the panel's answers. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets both num and stream id to id, uses the given added value, and always puts the movie in
     * category 7, the category the sort test reads.
     */
    private static LiveStream movie(int id, String name, String added) {
        LiveStream stream = new LiveStream();
        stream.setNum(id);
        stream.setStreamId(id);
        stream.setName(name);
        stream.setAdded(added);
        stream.setCategoryId("7");
        return stream;
    }

    /**
     * Names in list order, so the assertions compare the order as well as the contents.
     */
    private List<String> names(ArrayList<LiveStream> streams) {
        List<String> out = new ArrayList<>();
        for (LiveStream stream : streams) out.add(stream.getName());
        return out;
    }

    @Test
    public void movieListFollowsTheSavedSortOrder() {
        MovieDatabase db = new MovieDatabase(app);
        // Inserted out of order, Bravo (200), Alpha (100), Charlie (300), so every sort has to
        // reorder them.
        db.saveMovies(new ArrayList<>(Arrays.asList(movie(1, "Bravo", "200"), movie(2, "Alpha", "100"), movie(3, "Charlie", "300"))));
        UserPreferences.setVodSort("1", app);
        // Sort "1" gives Charlie, Bravo, Alpha, which here is both added descending (300, 200,
        // 100) and names descending.
        assertEquals(Arrays.asList("Charlie", "Bravo", "Alpha"), names(db.getMoviesByCategory("7")));
        UserPreferences.setVodSort("2", app);
        // Sort "2" gives Alpha, Bravo, Charlie, which here is both names ascending and added
        // ascending.
        assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie"), names(db.getMoviesByCategory("7")));
        UserPreferences.setVodSort("3", app);
        // Sort "3" is read through the unlimited query and gives the same descending order; the
        // count covers all three movies.
        assertEquals(Arrays.asList("Charlie", "Bravo", "Alpha"), names(db.getMoviesByCategoryUnlimited("7")));
        assertEquals(3, db.countMoviesInCategory("7"));
    }

    @Test
    public void favouritesAndPlaylistsBelongToTheLoggedInUser() {
        // User 1 owns the rows written next.
        UserPreferences.setUserId(1, app);
        FavouritesDbHelper favourites = new FavouritesDbHelper(app);
        favourites.addFavourite("Alpha", "movie", 5, "", "mp4");
        PlaylistMoviesSeriesDb playlists = new PlaylistMoviesSeriesDb(app);
        String id = String.valueOf(playlists.insertCategory("Mine"));
        playlists.insertPlaylistItem("Alpha", "movie", 5, "", "mp4", "Mine", id);
        assertTrue(favourites.isFavourite(5));
        assertTrue(playlists.hasMovieInPlaylist("Mine", 5));

        // Under user 2, user 1's favourite and playlist are hidden, and a delete by stream id
        // touches 0 rows.
        UserPreferences.setUserId(2, app);
        assertFalse(favourites.isFavourite(5));
        assertTrue(playlists.getCategories().isEmpty());
        assertEquals(0, favourites.removeByStreamId(5));
    }

    @Test
    public void aPlaylistsMoviesAreItsOwnUnderTheDefaultSort() {
        UserPreferences.setUserId(1, app);
        PlaylistMoviesSeriesDb playlists = new PlaylistMoviesSeriesDb(app);
        String weekend = String.valueOf(playlists.insertCategory("Weekend"));
        String late = String.valueOf(playlists.insertCategory("Late"));
        // Two playlists with one movie each; reading Weekend must return only its own movie, not
        // both.
        playlists.insertPlaylistItem("Alpha", "movie", 7, "", "mp4", "Weekend", weekend);
        playlists.insertPlaylistItem("Bravo", "movie", 8, "", "mp4", "Late", late);
        assertEquals(1, playlists.getPlaylistItemsByType(weekend, "movie").size());
    }

    @Test
    public void seriesInfoAnswerIsParsedIntoEpisodesWithSeasons() throws Exception {
        Panel.start();
        // URL, username and password are stored first because ContentApi builds the request from
        // them.
        LoginPreferences.setUrl("http://panel.example/", app);
        LoginPreferences.setUsername("demo", app);
        LoginPreferences.setPassword("demo1234", app);
        List<ArrayList<MovieInfo>> result = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        // Messages are collected as errors too, so any callback other than a result ends the wait
        // and makes the empty-errors assertion fail.
        VodCallback callback = new VodCallback() {
            @Override public void onResult(ArrayList<MovieInfo> list) { result.add(list); }
            @Override public void onError(String error) { errors.add(error); }
            @Override public void onMessage(String message) { errors.add(message); }
        };
        new ContentApi(app, callback).loadSeriesInfo(201, null);
        assertTrue(Screens.idleUntil(() -> !result.isEmpty() || !errors.isEmpty(), 10000));
        assertEquals(new ArrayList<String>(), errors);
        ArrayList<MovieInfo> episodes = result.get(0);
        // The first episode has id 2011, season 1 and extension mp4, and at least one episode is
        // in season 2, so the seasons are kept distinct.
        assertEquals("2011", episodes.get(0).getId());
        assertEquals(Integer.valueOf(1), episodes.get(0).getSeason());
        assertEquals("mp4", episodes.get(0).getContainerExtension());
        assertTrue(episodes.stream().anyMatch(e -> Integer.valueOf(2).equals(e.getSeason())));

        // errors was just shown to be empty, so any entry after the wrong password comes from this
        // second call.
        LoginPreferences.setPassword("wrong", app);
        new ContentApi(app, callback).loadSeriesInfo(201, null);
        assertTrue(Screens.idleUntil(() -> !errors.isEmpty(), 10000));
    }
}
