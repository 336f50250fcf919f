/*
 * Puts every static the app keeps between tests back to its launch state. The list singletons are
 * emptied with setItems(null), and the AppConstants paging and load flags are reset. Three private
 * static fields of AppUtils are nulled through reflection, and Butterknife's click debouncer is
 * switched back on. Test classes call clear() in setUp, before any activity is built.
 */
package com.calvatec.flixpremieresmatersplayer;

import com.calvatec.flixpremieresmatersplayer.cache.BackdropCache;
import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.SeriesCategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListCache;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListCache2;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListHolder;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

/**
 * The app keeps its lists in static caches, which outlive one test's application: each test
 * starts with them empty, as a fresh start of the app does.
 */
final class Caches {
    /**
     * Only holds static code; never created.
     */
    private Caches() {
    }

    static void clear() throws ReflectiveOperationException {
        CategoryCache.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        BackdropCache.getInstance().setItems(null);
        FavoriteListHolder.getInstance().setItems(null);
        FavoriteRemovedNotifier.getInstance().setItems(null);
        MovieListCache.getInstance().setItems(null);
        MovieListCache2.getInstance().setItems(null);
        MovieListHolder.getInstance().setItems(null);
        // Set explicitly because statics keep whatever an earlier test left in them; the import's
        // retries and paging start from these values in every test.
        AppConstants.pageSize = 5;
        AppConstants.retryCount = 0;
        AppConstants.dataLoaded = false;
        AppConstants.categoriesLoaded = false;
        AppConstants.vodLoaded = false;
        AppConstants.seriesLoaded = false;
        // These AppUtils fields are private and reached by name. A renamed field makes
        // getDeclaredField throw NoSuchFieldException, which clear() passes on as a
        // ReflectiveOperationException.
        for (String name : new String[]{"playlistStore", "playlistDialog", "createPlaylistDialog"}) {
            java.lang.reflect.Field field = com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Butterknife drops a tap until the looper has run after the previous one; a test's
        // looper is dropped with its application, so the next test starts with taps enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
