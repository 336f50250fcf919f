package com.garvilor.dsvodsmatersplayer;

import static org.junit.Assert.assertEquals;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.store.BackdropCache;
import com.garvilor.dsvodsmatersplayer.store.CacheManager;
import com.garvilor.dsvodsmatersplayer.store.CategoryCache;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.MovieListStore;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.PhoneWalk;

/** The way in from the app's start, by touch only, on a phone of 360 x 740 dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    @Test
    public void startSignInTabsListsAndADialogByTouch() throws Exception {
        // The app's caches are process-wide singletons: start from empty ones, as a fresh start does.
        Constants.retryLimit = 5;
        Constants.loadCount = 0;
        Constants.favLoaded = false;
        CacheManager.getInstance().setCategories(null);
        CategoryCache.getInstance().setCategories(null);
        BackdropCache.getInstance().setItems(null);
        SeriesListStore.getInstance().setItems(null);
        FavoriteSeriesCache.getInstance().setItems(null);
        MovieListStore.getInstance().setItems(null);
        PhoneWalk.walk(R.id.iv_sort, "North Station", "Lena Ortiz");
        assertEquals("2", AppPreferences.getMovieCatSort(RuntimeEnvironment.getApplication()));
    }
}
