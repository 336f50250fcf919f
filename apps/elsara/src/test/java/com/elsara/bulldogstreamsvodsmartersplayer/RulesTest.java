/*
 * Checks rules that sit under the screens: the movie sort preference as MovieDatabaseHelper
 * applies it, the playlist tables of PlaylistDatabase, and how ContentRepository turns a series
 * request into episodes or an error through its callback. Each test first prepares state through
 * Session. Session also starts Panel and points the stored login URL at Session.BASE, which the
 * repository reads.
 */
package com.elsara.bulldogstreamsvodsmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsara.bulldogstreamsvodsmartersplayer.api.ContentRepository;
import com.elsara.bulldogstreamsvodsmartersplayer.api.callback.PlaylistCallback;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.PlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules the jobs rest on: sort orders, the playlist database, parsing the panel's series answer. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Turns the items into their names in list order, so that a sort order can be checked with one
     * assertEquals against a List.of.
     */
    private static List<String> names(List<StreamItem> items) {
        List<String> names = new ArrayList<>();
        for (StreamItem item : items) names.add(item.getName());
        return names;
    }

    @Test
    public void movieSortOrdersNewestNameAscendingAndDescending() throws Exception {
        // Runs the whole import so that the movie tables hold rows to sort. With only a stored
        // login, the queries below would have nothing to order.
        Session.imported();
        MovieDatabaseHelper movies = new MovieDatabaseHelper(Session.app());
        // The helper reads the sort preference on each query, so changing it between calls changes
        // the next result. Going by the test name, "1" puts the newest first, "2" sorts names A to
        // Z and "3" Z to A. Category "2" holds exactly these two movies, so "2" and "3" must give
        // the same pair in opposite order.
        AppPrefs.setVODSort("1", Session.app());
        assertEquals("Deep Reef", movies.getStreamsByCategoryNoLimit("-1").get(0).getName());
        AppPrefs.setVODSort("2", Session.app());
        assertEquals(List.of("Lost Luggage", "The Wrong Wedding"), names(movies.getStreamsByCategoryNoLimit("2")));
        AppPrefs.setVODSort("3", Session.app());
        assertEquals(List.of("The Wrong Wedding", "Lost Luggage"), names(movies.getStreamsByCategoryNoLimit("2")));
    }

    @Test
    public void playlistDatabaseKeepsItemsPerPlaylistAndCascadesDeletes() throws Exception {
        // Only a stored login is set up here, with no import: the playlist tables are filled by
        // this test alone.
        Session.loggedIn();
        PlaylistDatabase db = new PlaylistDatabase(Session.app());
        // insertCategory returns the new row id. As a string, that id is the category id that ties
        // each item to its playlist.
        long id = db.insertCategory("Weekend");
        String catId = String.valueOf(id);
        db.insertPlaylistItem("Harbour Run", "movie", 101, "", "mp4", "Weekend", catId);
        db.insertPlaylistItem("Deep Reef", "movie", 105, "", "mp4", "Weekend", catId);
        // An item is found by the playlist name together with the movie or series id, here 101 in
        // "Weekend".
        assertTrue(db.hasMovieInPlaylist("Weekend", 101));
        assertTrue(db.hasPlaylistName("Weekend"));
        assertEquals(2, db.getItemsByCategory(catId).size());
        // renameCategory returns the number of rows changed. The lookup by name then finds 105
        // under "Late", so the new name reaches the items as well as the category.
        assertEquals(1, db.renameCategory("Late", catId));
        assertTrue(db.hasMovieInPlaylist("Late", 105));
        // Deletes by movie or series id, not by playlist: exactly one row matches 105, leaving
        // only 101 in the category.
        assertEquals(1, db.deleteByMovieSeriesId(105));
        List<PlaylistEntry> left = db.getItemsByCategory(catId);
        assertEquals(1, left.size());
        assertEquals(Integer.valueOf(101), left.get(0).getMovieSeriesId());
        // Deleting the category also removes its remaining item and its name, so both checks below
        // come back empty.
        assertEquals(1, db.deleteCategory(catId));
        assertEquals(0, db.getItemsByCategory(catId).size());
        assertFalse(db.hasPlaylistName("Late"));
    }

    @Test
    public void playlistMoviesUnderTheDefaultSortAreThoseOfThatPlaylistOnly() throws Exception {
        Session.loggedIn();
        PlaylistDatabase db = new PlaylistDatabase(Session.app());
        // Two playlists each get their own id, so the query below can be checked to return only
        // the items under one of them.
        String weekend = String.valueOf(db.insertCategory("Weekend"));
        String late = String.valueOf(db.insertCategory("Late"));
        db.insertPlaylistItem("Harbour Run", "movie", 101, "", "mp4", "Weekend", weekend);
        db.insertPlaylistItem("Iron Valley", "movie", 102, "", "mkv", "Late", late);
        // Filters on both the category id and the stream type, so Iron Valley, which sits in
        // "Late", must not appear.
        List<PlaylistEntry> items = db.getStreamItems(weekend, "movie");
        assertEquals(1, items.size());
        assertEquals("Harbour Run", items.get(0).getName());
    }

    @Test
    public void seriesInfoAnswerIsParsedIntoEpisodesAndAnUnknownSeriesIsAnError() throws Exception {
        Session.loggedIn();
        // Collects whatever the callback reports. onLoaded adds the list, while onError and
        // onEmpty each add a String, so the first entry shows which path ran.
        List<Object> got = new ArrayList<>();
        PlaylistCallback callback = new PlaylistCallback() {
            public void onLoaded(ArrayList<VodItem> list) { got.add(list); }
            public void onError(String e) { got.add(e); }
            public void onEmpty(String msg) { got.add(msg); }
        };
        // The load finishes later, and the result only appears after idle has run the looper until
        // the callback has added something.
        new ContentRepository(Session.app(), callback).loadSeriesEpisodes(201, null);
        Session.idle(() -> !got.isEmpty());
        @SuppressWarnings("unchecked") ArrayList<VodItem> episodes = (ArrayList<VodItem>) got.get(0);
        assertEquals(3, episodes.size());
        // Stream ids come back as strings. The first parsed episode is "2011" with container
        // "mp4".
        assertEquals("2011", episodes.get(0).getStreamId());
        assertEquals("mp4", episodes.get(0).getContainerExtension());

        got.clear();
        // For series 999 the test accepts either onError or onEmpty, because both add a String.
        new ContentRepository(Session.app(), callback).loadSeriesEpisodes(999, null);
        Session.idle(() -> !got.isEmpty());
        assertTrue(got.get(0) instanceof String);
    }
}
