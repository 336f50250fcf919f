/*
 * Returns the telrirex app's static state to how it is when the app first starts, because that
 * state outlives each test's application. It empties every singleton cache, resets the retry and
 * load counters in Constants, and uses reflection to clear static fields that have no setter. It
 * must run before a test creates any activity, or that activity would start from the previous
 * test's lists.
 */
package com.telrirex.miraitivismartersplayer;

import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.api.cache.MovieCacheManager;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.CategoryCache;
import com.telrirex.miraitivismartersplayer.cache.SeriesCategoryCache;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;
import com.telrirex.miraitivismartersplayer.cache.SeriesCache;
import com.telrirex.miraitivismartersplayer.cache.StreamCache;
import com.telrirex.miraitivismartersplayer.cache.VodStreamCache;

/**
 * The app keeps its lists in static caches, which outlive one test's application: each test
 * starts with them empty, as a fresh start of the app does.
 */
final class Caches {
    private Caches() {
    }

    /**
     * Throws ReflectiveOperationException if either reflected field has been renamed or removed,
     * so that kind of break fails setUp loudly.
     */
    static void clear() throws ReflectiveOperationException {
        MovieCache.getInstance().setItems(null);
        CategoryCache.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        SeriesCache.getInstance().setItems(null);
        AdManager.getInstance().setItems(null);
        StreamCache.getInstance().setItems(null);
        VodStreamCache.getInstance().setItems(null);
        MovieCacheManager.getInstance().setItems(null);
        // Puts the counters back to their start values; the next test would otherwise begin
        // partway through the previous test's retries.
        Constants.maxRetries = 5;
        Constants.loadCount = 0;
        Constants.favoritesLoaded = false;
        // playlistStore is private and static, so it is reached by reflection and set with a null
        // target.
        java.lang.reflect.Field store = PlaylistDialogHelper.class.getDeclaredField("playlistStore");
        store.setAccessible(true);
        store.set(null, null);
        // Butterknife drops a tap until the looper has run after the previous one; a test's
        // looper is dropped with its application, so the next test starts with taps enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
