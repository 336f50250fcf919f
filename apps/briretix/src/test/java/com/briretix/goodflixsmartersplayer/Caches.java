/*
 * Resets every static the app keeps between screens to the value a newly started process has: the
 * singleton caches, the counters and flags in Constants, and two private statics of
 * PlaylistDialogs. clear() is called from setUp before any screen is built, so the order of tests
 * cannot change what a screen loads.
 */
package com.briretix.goodflixsmartersplayer;

import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.AppCache;
import com.briretix.goodflixsmartersplayer.store.CategoryCache;
import com.briretix.goodflixsmartersplayer.store.CategoryListHolder;
import com.briretix.goodflixsmartersplayer.store.ChannelListHolder;
import com.briretix.goodflixsmartersplayer.store.HistoryCacheManager;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;
import com.briretix.goodflixsmartersplayer.store.SliderCache;
import com.briretix.goodflixsmartersplayer.store.StreamRepository;

/**
 * The app keeps its lists in static caches, which outlive one test's application: each test
 * starts with them empty, as a fresh start of the app does.
 */
final class Caches {
    private Caches() {
    }

    /**
     * Reflection errors propagate, so a renamed or removed field fails the test instead of leaving
     * state behind.
     */
    static void clear() throws ReflectiveOperationException {
        CategoryCache.getInstance().setItems(null);
        HistoryCacheManager.getInstance().setItems(null);
        SliderCache.getInstance().setItems(null);
        AppCache.getInstance().setItems(null);
        StreamRepository.getInstance().setStreams(null);
        MovieListHolder.getInstance().setItems(null);
        CategoryListHolder.getInstance().setItems(null);
        ChannelListHolder.getInstance().setItems(null);
        // Restores 5 and 0 and false; a test that loaded lists can leave other values in these
        // statics.
        Constants.maxItems = 5;
        Constants.loadedCount = 0;
        Constants.favoritesLoaded = false;
        // Both fields are private statics, so they are reached by reflection and set with a null
        // target object, which works only because they are static.
        for (String name : new String[]{"playlistDb", "progressDialog"}) {
            java.lang.reflect.Field field = PlaylistDialogs.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Butterknife drops a tap until the looper has run after the previous one; a test's
        // looper is dropped with its application, so the next test starts with taps enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // setAccessible is needed because the field is not public.
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
