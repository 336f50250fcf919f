/*
 * Runs from JobsTest's setUp after the panel starts. It sets every cache list to null, returns the
 * ApiConstants counters and load flags to their start values, and switches the Butterknife tap
 * guard on again by reflection. A missing field makes it throw ReflectiveOperationException, which
 * fails the test before any screen is built.
 */
package com.solrodor.rubenreynasmatersplayer;

import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryStore;
import com.solrodor.rubenreynasmatersplayer.cache.ChannelStore;
import com.solrodor.rubenreynasmatersplayer.cache.ContentRepository;
import com.solrodor.rubenreynasmatersplayer.cache.FavoritesCache;
import com.solrodor.rubenreynasmatersplayer.cache.MovieCache;
import com.solrodor.rubenreynasmatersplayer.cache.PlaylistSync;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

/**
 * The app keeps its lists in static caches, which outlive one test's application: each test
 * starts with them empty, as a fresh start of the app does.
 */
final class Caches {
    private Caches() {
    }

    static void clear() throws ReflectiveOperationException {
        CategoryCache.getInstance().setCategories(null);
        FavoritesCache.getInstance().setSeriesCategories(null);
        MovieCache.getInstance().setItems(null);
        ContentRepository.getInstance().setStreams(null);
        PlaylistSync.getInstance().setItems(null);
        StreamStore.getInstance().setItems(null);
        CategoryStore.getInstance().setItems(null);
        ChannelStore.getInstance().setItems(null);
        // The retry count goes back to 5 and the last error to 0 before any screen reads them.
        ApiConstants.retryCount = 5;
        ApiConstants.lastError = 0;
        ApiConstants.movieLoaded = false;
        ApiConstants.seriesLoaded = false;
        ApiConstants.favLoaded = false;
        ApiConstants.dataLoaded = false;
        // Butterknife drops a tap until the looper has run after the previous one; a test's
        // looper is dropped with its application, so the next test starts with taps enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The null receiver works only because the field is static; setAccessible lets the write
        // through whatever the field's access.
        enabled.set(null, true);
    }
}
