/*
 * Resets the static state the app keeps across a process: the singleton caches of movies,
 * channels, series, categories and lists, the counters and flags in AppConstants, DialogHelper's
 * private static playlistStore, and Butterknife's tap debounce flag. Tests call clear from setUp
 * before building any activity, so each begins as a fresh launch would.
 */
package com.dallafen.flixsupremesmartersplayer;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreOne;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreTwo;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.ListCache;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.MovieCache;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.MovieStore;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

/**
 * The app keeps its lists in static caches, which outlive one test's application: each test
 * starts with them empty, as a fresh start of the app does.
 */
final class Caches {
    /**
     * Only static helpers live here, so it is never instantiated.
     */
    private Caches() {
    }

    /**
     * A renamed or missing reflected field throws here, failing the test's setup instead of
     * leaving old state in place.
     */
    static void clear() throws ReflectiveOperationException {
        MovieCache.getInstance().setItems(null);
        ChannelCache.getInstance().setItems(null);
        SeriesCache.getInstance().setItems(null);
        FavoriteRemovedBus.getInstance().setItems(null);
        CacheStoreOne.getInstance().setMovieCategories(null);
        CacheStoreTwo.getInstance().setSeriesCategories(null);
        ListCache.getInstance().setList(null);
        MovieStore.getInstance().setItems(null);
        // Restored to these start values so counts and flags changed by one test do not carry into
        // the next.
        AppConstants.DEFAULT_LIMIT = 5;
        AppConstants.loadCount = 0;
        AppConstants.FAVORITES_LOADED = false;
        // playlistStore is private with no setter, so it is reached by reflection, made accessible
        // and set to null on the class.
        java.lang.reflect.Field store = DialogHelper.class.getDeclaredField("playlistStore");
        store.setAccessible(true);
        store.set(null, null);
        // Butterknife drops a tap until the looper has run after the previous one; a test's
        // looper is dropped with its application, so the next test starts with taps enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
