package com.garvilor.dsvodsmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.garvilor.dsvodsmatersplayer.activities.NewDashboardActivity;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.BackdropDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;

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
        assertEquals(NewDashboardActivity.class.getName(), Session.imported(app).getComponent().getClassName());
        assertEquals(3, new MovieDatabase(app).getCategories().size());
        assertEquals("1", AppPreferences.getMovieDataStatus(app));
        assertTrue(new MovieDatabase(app).getCategoryMovies("-1").size() >= 3);
        assertTrue(new SeriesHelper(app).getCategories().size() > 0);
        assertTrue(new BackdropDatabaseHelper(app).loadAll().size() > 0);
    }

    @Test
    public void homeShowsTheBackdropSlider() throws Exception {
        Session.imported(app);
        NewDashboardActivity dashboard = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0, 10000));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.rl_backdrop).getVisibility());
        // Every recent movie has its slide, the oldest by "added" too.
        java.util.Set<String> slides = Screens.pageTexts(pager);
        assertTrue(slides.toString(), slides.containsAll(java.util.Arrays.asList("Harbour Run", "Deep Reef")));
    }
}
