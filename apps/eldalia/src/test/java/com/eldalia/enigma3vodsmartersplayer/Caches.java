/*
 * Resets every static the app keeps between screens to the state a fresh launch has. Each
 * DataStores cache is set to null, and the ApiConstants counters and loaded flags get their
 * starting values. Two private static fields are rewritten through reflection. JobsTest calls
 * clear in setUp, before any screen opens, so nothing cached by an earlier test is read back.
 */
package com.eldalia.enigma3vodsmartersplayer;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

/**
 * The app keeps its lists in static caches, which outlive one test's application: each test
 * starts with them empty, as a fresh start of the app does.
 */
final class Caches {
    private Caches() {
    }

    static void clear() throws ReflectiveOperationException {
        DataStores.ItemListCache.getInstance().setItems(null);
        DataStores.CategoryListCache.getInstance().setItems(null);
        DataStores.CategoryCache.getInstance().setItems(null);
        DataStores.CategoryCache2.getInstance().setItems(null);
        DataStores.BackdropCache.getInstance().setItems(null);
        DataStores.MovieListCacheHolder.getInstance().setItems(null);
        DataStores.StreamListCache.getInstance().setItems(null);
        DataStores.DataStore.getInstance().setItems(null);
        // These are the starting values, so a load sees none of an earlier test's counts or loaded
        // flags.
        ApiConstants.retryCount = 5;
        ApiConstants.loadCount = 0;
        ApiConstants.favLoaded = false;
        ApiConstants.movieLoaded = false;
        ApiConstants.seriesLoaded = false;
        ApiConstants.searchLoaded = false;
        // playlistDatabase is a private static, so it can only be cleared by reflection; if the
        // field is renamed, getDeclaredField throws and every setUp fails.
        java.lang.reflect.Field store = com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs.class.getDeclaredField("playlistDatabase");
        store.setAccessible(true);
        store.set(null, null);
        // Butterknife drops a tap until the looper has run after the previous one; a test's
        // looper is dropped with its application, so the next test starts with taps enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
