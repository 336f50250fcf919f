/*
 * Checks that the import stores the panel's movie categories and movies, series and backdrops, and
 * that the dashboard shows them. It also covers an import over an older on-disk movie database, an
 * import for an account whose every list request fails, and the backdrop slider. Session.imported
 * runs the import and returns the next started intent. Screens.idleUntil runs the looper until a
 * condition holds, so the async loads behind each screen can finish before the assertions read
 * them.
 */
package com.garvilor.dsvodsmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.garvilor.dsvodsmatersplayer.activities.ImportActivity2;
import com.garvilor.dsvodsmatersplayer.activities.NewDashboardActivity;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.BackdropDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;
import com.garvilor.dsvodsmatersplayer.store.BackdropCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Screens;

/** Jobs 3 and 4: the import stores the panel's catalogue; the home screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void importStoresTheCatalogueAndOpensTheDashboard() throws Exception {
        // The import ends by starting the dashboard; the intent's component class name is compared
        // rather than the intent itself.
        assertEquals(NewDashboardActivity.class.getName(), Session.imported(app).getComponent().getClassName());
        // The import is expected to store 3 movie categories and set the movie data status to "1".
        assertEquals(3, new MovieDatabase(app).getCategories().size());
        assertEquals("1", AppPreferences.getMovieDataStatus(app));
        // "-1" asks for movies across all categories, so the count covers every stored movie.
        assertTrue(new MovieDatabase(app).getCategoryMovies("-1").size() >= 3);
        assertTrue(new SeriesHelper(app).getCategories().size() > 0);
        assertTrue(new BackdropDatabaseHelper(app).loadAll().size() > 0);
    }

    @Test
    public void importAfterAnUpdateFromDatabaseVersionOneStoresTheCatalogue() throws Exception {
        // The movie database as an earlier version of the app left it.
        android.database.sqlite.SQLiteDatabase old = app.openOrCreateDatabase("moviesdb.db", 0, null);
        // Setting version 1 and closing the file means the app's next open of "moviesdb.db" starts
        // from that old version instead of creating a fresh database.
        old.setVersion(1);
        old.close();
        // The import must still store all 3 categories after opening the old-version file.
        Session.imported(app);
        assertEquals(3, new MovieDatabase(app).getCategories().size());
    }

    @Test
    public void importOfALapsedAccountStillEndsOnTheDashboard() throws Exception {
        Session.loggedIn(app);
        // The panel refuses every list of a lapsed account, so each request fails.
        AccountPreferences.setUsername("lapsed", app);
        AccountPreferences.setPassword("lapsed1234", app);
        Robolectric.buildActivity(ImportActivity2.class).setup();
        // Waits up to 20000 for any activity start, since each failed request has to be handled
        // before the import moves on.
        assertTrue(Screens.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 20000));
        assertEquals(NewDashboardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheBackdropSlider() throws Exception {
        Session.imported(app);
        NewDashboardActivity dashboard = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        // The adapter is set asynchronously, so the test waits for it to exist and have at least
        // one page before checking visibility.
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0, 10000));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.rl_backdrop).getVisibility());
        // Every recent movie has its slide, the oldest by "added" too.
        java.util.Set<String> slides = Screens.pageTexts(pager);
        // The set of slide texts is the failure message, so a missing title shows what was on
        // screen instead.
        assertTrue(slides.toString(), slides.containsAll(java.util.Arrays.asList("Harbour Run", "Deep Reef")));
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        Session.imported(app);
        SeriesItem slide = new SeriesItem();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        BackdropDatabaseHelper backdrops = new BackdropDatabaseHelper(app);
        // Clearing the table first means the single slide inserted next is the only backdrop.
        backdrops.resetTable();
        backdrops.insertAll(new java.util.ArrayList<>(java.util.List.of(slide)));
        // Emptying the cached backdrop list makes the dashboard build its slides from the table
        // just written.
        BackdropCache.getInstance().setItems(null);
        NewDashboardActivity dashboard = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        // Exactly one child page is expected, the one slide inserted above.
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 10000));
        Session.click(pager.findViewById(R.id.ll_heart_favourite));
        // The slide has no stream type, but its heart writes to the movie favourites table under
        // id 101. The second click removes it.
        assertTrue(new FavouritesDatabaseHelper(app).isFavourite(101));
        Session.click(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDatabaseHelper(app).isFavourite(101));
    }
}
