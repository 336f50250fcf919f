/*
 * Resets every static list cache, the paging counters and loaded flags in Constants, and
 * Butterknife's click debounce, so each Robolectric test begins as a fresh start of the app would.
 * Tests call clear from setUp, and it must run before any screen is built, because screens read
 * these caches and flags when they load.
 */
package com.zaltavio.fpmediaplayersmartersplayer;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CatalogCacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.ChannelCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.LiveStreamCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.MovieCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCacheManager;

/**
 * The app keeps its lists in static caches, which outlive one test's application: each test
 * starts with them empty, as a fresh start of the app does.
 */
final class Caches {
    private Caches() {
    }

    /**
     * The declared ReflectiveOperationException can only come from the debounce reset, if the
     * library's private field is renamed or removed.
     */
    static void clear() throws ReflectiveOperationException {
        CacheManager.getInstance().setCategories(null);
        SeriesCacheManager.getInstance().setCategories(null);
        CatalogCacheManager.getInstance().setBackdrops(null);
        FavoriteSeriesStore.getInstance().setItems(null);
        LiveStreamCache.getInstance().setItems(null);
        ChannelCache.getInstance().setItems(null);
        MovieCache.getInstance().setItems(null);
        SeriesCache.getInstance().setItems(null);
        // pageSize goes back to 5 and the counter and loaded flags to their starting values, so
        // paging and one-time loads begin again in each test.
        Constants.pageSize = 5;
        Constants.counter = 0;
        Constants.vodLoaded = false;
        Constants.seriesLoaded = false;
        Constants.favLoaded = false;
        Constants.searchLoaded = false;
        // Butterknife drops a tap until the looper has run after the previous one; a test's
        // looper is dropped with its application, so the next test starts with taps enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
