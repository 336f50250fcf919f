/*
 * Robolectric tests of the data layer under the screens, covering movie order in MovieDatabase for
 * each sort setting, favourites per user id, and a favourite surviving a database version change.
 * They also cover playlist streams by category and ContentApi's parsing of the vod info answer.
 * Every helper is built on the same Robolectric context, so a preference written with
 * AppPreferences changes what the next database call returns. The first panel test starts Panel,
 * stores the account settings and waits for the callback. The second reaches the reply handler by
 * reflection and feeds it a hand-made JSON reply, with no request made.
 */
package com.garvilor.dsvodsmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garvilor.dsvodsmatersplayer.api.ContentApi;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.database.PlaylistStreamDbHelper;
import com.garvilor.dsvodsmatersplayer.model.MovieDetail;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.network.callback.DetailCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Panel;
import start.Screens;

/** The rules the jobs rest on: sort orders, the database helpers, the panel's answers. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a movie in category 1 with an mp4 extension whose stream id and number both equal id.
     * The added values used below, 100, 200 and 300, have equal length, so they order the same
     * whether compared as text or as numbers.
     */
    private static StreamItem movie(int id, String name, String added) {
        StreamItem item = new StreamItem();
        item.setStreamId(id);
        item.setStreamNum(id);
        item.setName(name);
        item.setAdded(added);
        item.setCategoryId("1");
        item.setContainerExtension("mp4");
        return item;
    }

    /**
     * Keeps the returned order, so the asserts check ordering and not only membership.
     */
    private List<String> names(ArrayList<StreamItem> items) {
        List<String> names = new ArrayList<>();
        for (StreamItem item : items) names.add(item.getName());
        return names;
    }

    @Test
    public void movieSortOrdersFollowTheSetting() {
        MovieDatabase db = new MovieDatabase(context);
        // Inserted as Bravo, Alpha, Charlie, which matches neither expected order, so each order
        // below comes from the query rather than from insertion.
        db.addMovies(new ArrayList<>(Arrays.asList(movie(1, "Bravo", "200"), movie(2, "Alpha", "100"), movie(3, "Charlie", "300"))));
        AppPreferences.setVODSort("2", context);
        // Setting 2 gives ascending names: Alpha, Bravo, Charlie.
        assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie"), names(db.getCategoryMovies("1")));
        AppPreferences.setVODSort("3", context);
        // Setting 3 gives Charlie, Bravo, Alpha. With this data that is both descending name and
        // newest added first, so the two cannot be told apart here.
        assertEquals(Arrays.asList("Charlie", "Bravo", "Alpha"), names(db.getCategoryMovies("1")));
        AppPreferences.setVODSort("1", context);
        // Category -1 holds no movie, yet it returns all three from category 1, so it selects
        // across categories; under setting 1 the order is again Charlie, Bravo, Alpha.
        assertEquals(Arrays.asList("Charlie", "Bravo", "Alpha"), names(db.getCategoryMovies("-1")));
        // A category with no movies yields an empty list.
        assertTrue(db.getCategoryMovies("2").isEmpty());
    }

    @Test
    public void favouritesAreKeptPerUser() {
        FavouritesDatabaseHelper favourites = new FavouritesDatabaseHelper(context);
        // One helper instance serves both users, so the user id must be read from preferences on
        // each call rather than at construction.
        AppPreferences.setUserID(1, context);
        // A positive return marks a stored row.
        assertTrue(favourites.addFavourite("Harbour Run", "movie", 101, "icon", "mp4") > 0);
        assertTrue(favourites.isFavourite(101));
        AppPreferences.setUserID(2, context);
        // User 2 does not see user 1's favourite.
        assertFalse(favourites.isFavourite(101));
        AppPreferences.setUserID(1, context);
        // Back as user 1, the delete reports exactly one row removed.
        assertEquals(1, favourites.deleteFavourite(101));
        assertFalse(favourites.isFavourite(101));
    }

    @Test
    public void favouritesSavedBeforeAnUpdateAreKept() {
        FavouritesDatabaseHelper favourites = new FavouritesDatabaseHelper(context);
        AppPreferences.setUserID(1, context);
        favourites.addFavourite("Harbour Run", "movie", 101, "icon", "mp4");
        // Stamps the open database with version 2 and closes it, so the helper's next call reopens
        // the file. If the helper's own version differs, SQLiteOpenHelper runs its upgrade or
        // downgrade step, and the favourite must survive it.
        SQLiteDatabase db = favourites.getWritableDatabase();
        db.setVersion(2);
        db.close();
        assertTrue(favourites.isFavourite(101));
    }

    @Test
    public void playlistStreamsAreListedAndRemovedByCategory() {
        PlaylistStreamDbHelper playlists = new PlaylistStreamDbHelper(context);
        // The new playlist's id, turned into the string form the stream methods take.
        String catId = String.valueOf(playlists.addCategory("Weekend"));
        playlists.addStream("Harbour Run", "movie", 101, "icon", "mp4", "Weekend", catId);
        playlists.addStream("Iron Valley", "movie", 102, "icon", "mkv", "Weekend", catId);
        // Under setting 2 Harbour Run is listed before Iron Valley, ascending by name.
        AppPreferences.setPlaylistSubCatSort("2", context);
        assertEquals("Harbour Run", playlists.getStreamsByCategory(catId).get(0).getName());
        // This check looks up by playlist name and stream id, while the listing goes by category
        // id.
        assertTrue(playlists.hasStreams("Weekend", 102));
        playlists.deleteStreamsByMovieId(102);
        // Removing stream 102 leaves one row, and deleting the category then reports that single
        // remaining row.
        assertEquals(1, playlists.getStreamsByCategory(catId).size());
        assertEquals(1, playlists.deleteStreamsByCategory(catId));
    }

    @Test
    public void vodInfoAnswerIsParsedIntoMovieDetail() throws Exception {
        // The panel is started and the address, username and password are stored before ContentApi
        // is built and the request made.
        Panel.start();
        AccountPreferences.setUrl("http://panel.example/", context);
        AccountPreferences.setUsername("demo", context);
        AccountPreferences.setPassword("demo1234", context);
        final List<MovieDetail> result = new ArrayList<>();
        // onError does nothing, so a failed request leaves result empty and the wait below times
        // out.
        new ContentApi(context, new DetailCallback() {
            @Override
            public void onLoaded(ArrayList<MovieDetail> movies) {
                result.addAll(movies);
            }

            @Override
            public void onError(String errorMessage) {
            }
        }).loadVodInfo(101, null);
        // The reply arrives asynchronously, so the test waits up to 10000 ms for onLoaded to fill
        // result.
        assertTrue(Screens.idleUntil(() -> !result.isEmpty(), 10000));
        assertEquals("Lena Ortiz", result.get(0).getDirector());
        assertEquals("01:42:00", result.get(0).getDuration());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void vodInfoBackdropPathSentAsAnObjectIsReadAsItsPaths() throws Exception {
        final List<MovieDetail> result = new ArrayList<>();
        // Built without a panel, because the reply is handed straight to the handler below.
        ContentApi api = new ContentApi(context, new DetailCallback() {
            @Override
            public void onLoaded(ArrayList<MovieDetail> movies) {
                result.addAll(movies);
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
        // The handler loadVodInfo gives the panel's answer to, here with the backdrops as an object.
        java.lang.reflect.Constructor<?> callback = Class.forName(ContentApi.class.getPackage().getName()
                + ".VodInfoCallback").getDeclaredConstructor(ContentApi.class, int.class);
        // The handler's constructor is not public, so access is opened before newInstance with the
        // api and stream id 101. onResponse then gets a null call, which holds only while the
        // handler leaves that argument unused.
        callback.setAccessible(true);
        // The backdrop paths arrive as an object keyed 0 and 1 instead of an array.
        com.google.gson.JsonObject reply = new com.google.gson.Gson().fromJson(
                "{\"info\":{\"backdrop_path\":{\"0\":\"url1\",\"1\":\"url2\"}}}", com.google.gson.JsonObject.class);
        ((retrofit2.Callback<com.google.gson.JsonObject>) callback.newInstance(api, 101))
                .onResponse(null, retrofit2.Response.success(reply));
        // The object's values are joined with commas in key order, url1 then url2. No wait is
        // needed, since the result is already in place when onResponse returns.
        assertEquals("url1,url2", result.get(0).getBackdropPath());
    }
}
