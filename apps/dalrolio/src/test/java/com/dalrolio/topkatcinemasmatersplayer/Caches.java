/*
 * Resets the static state that outlives one Robolectric test's application. Each cache and holder
 * singleton's list is set to null, and the ApiConstants retry count, page and load flags are set
 * to 5, 0 and false. Two non-public static fields are then cleared by reflection. Tests call
 * clear() in their @Before method after fetching the application, so each test starts as the app
 * does on its first run.
 */
package com.dalrolio.topkatcinemasmatersplayer;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.AdManager;
import com.dalrolio.topkatcinemasmatersplayer.favorites.BackdropCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.SeriesCategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteMovieHolder;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteSeriesHolder;
import com.dalrolio.topkatcinemasmatersplayer.favorites.MovieListCache;

/**
 * The app keeps its lists in static caches, which outlive one test's application: each test
 * starts with them empty, as a fresh start of the app does.
 */
final class Caches {
    private Caches() {
    }

    static void clear() throws ReflectiveOperationException {
        CategoryCache.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        AdManager.getInstance().setItems(null);
        BackdropCache.getInstance().setItems(null);
        MovieListCache.getInstance().setMovieList(null);
        FavoriteCategoryHolder.getInstance().setItems(null);
        FavoriteMovieHolder.getInstance().setItems(null);
        FavoriteSeriesHolder.getInstance().setItems(null);
        // These are plain static fields, so they are assigned directly here and need no
        // reflection.
        ApiConstants.maxRetries = 5;
        ApiConstants.currentPage = 0;
        ApiConstants.moviesLoaded = false;
        ApiConstants.seriesLoaded = false;
        ApiConstants.favoritesLoaded = false;
        ApiConstants.dataLoaded = false;
        // PlaylistDialogs' playlist database lives in a static field that is reached by reflection
        // and set to null, so a test does not start with a helper an earlier test left. If the
        // field is renamed, getDeclaredField throws and every test fails in setUp.
        java.lang.reflect.Field store = PlaylistDialogs.class.getDeclaredField("playlistDb");
        store.setAccessible(true);
        store.set(null, null);
        // Butterknife drops a tap until the looper has run after the previous one; a test's
        // looper is dropped with its application, so the next test starts with taps enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // set(null, true) writes the static field, so the first tap of the new test gets through.
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
