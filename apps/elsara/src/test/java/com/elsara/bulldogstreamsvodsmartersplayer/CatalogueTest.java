/*
 * Checks, through Session, that an import fills the movie, series and backdrop databases and
 * stores today's date, and that the home screen then shows the imported titles and an eight-page
 * slider. A second test changes the stored credentials after login so the panel refuses every
 * list, and expects the import to still end at the dashboard.
 */
package com.elsara.bulldogstreamsvodsmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.ImportActivity2;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewDashboardActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.BackdropDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;

import android.support.v4.view.ViewPager;

import com.braritix.fhdmoviesprosmartersplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 and 4: the import fills the databases from the panel; the home screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Test
    public void importLoadsCategoriesStreamsAndSeriesThenHomeShowsThem() throws Exception {
        // Session.imported() must run first, because every count below reads what it stored: three
        // movie categories with two streams in "1", and two series categories with two streams in
        // "11".
        Session.imported();
        assertEquals("1", AppPrefs.getMovieDataStatus(Session.app()));
        assertEquals(3, new MovieDatabaseHelper(Session.app()).getCategories().size());
        assertEquals(2, new MovieDatabaseHelper(Session.app()).countStreamsInCategory("1"));
        assertEquals(2, new SeriesDatabase(Session.app()).getCategories().size());
        assertEquals(2, new SeriesDatabase(Session.app()).countStreamsInCategory("11"));
        assertTrue(new BackdropDatabase(Session.app()).getAll().size() > 0);
        // The splash's data update interval counts from the date the import stores.
        assertTrue(AppPrefs.getDataLoadedDate(Session.app()).startsWith(
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));

        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before Session.shows looks for the titles.
        NewDashboardActivity home = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        Session.shows(home, "Deep Reef");
        Session.shows(home, "Moss and Pebble");
        Session.shows(home, "Favorite");
        // The slider: every recent movie (the oldest, Harbour Run, too) and the three series.
        assertEquals(8, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void importEndsAtTheDashboardWhenThePanelRefusesTheLists() throws Exception {
        // Starts logged in, then replaces the stored username and password so the import's
        // requests go out under the lapsed account.
        Session.loggedIn();
        // The subscription lapsed after the login, so the panel refuses every list.
        LoginPrefs.setUsername("lapsed", Session.app());
        LoginPrefs.setPassword("lapsed1234", Session.app());
        Robolectric.buildActivity(ImportActivity2.class).setup();
        // Passes only once the dashboard is reached, even though every list was refused.
        Session.waitFor(NewDashboardActivity.class);
    }
}
