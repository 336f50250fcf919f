/*
 * Resets the process-wide state that survives from one Robolectric test to the next. Each holder
 * singleton gets its list set to null, the AppConstants limit and flags go back to fixed starting
 * values, and two private static fields are overwritten through reflection. JobsTest's setUp calls
 * clear once Panel is started and the new application is fetched.
 */
package com.braritix.fhdmoviesprosmartersplayer;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheRefreshNotifier;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FeaturedCache;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.MovieCache;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.SeriesListHolder;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.StreamListHolder;

/**
 * The app keeps its lists in static caches, which outlive one test's application: each test
 * starts with them empty, as a fresh start of the app does.
 */
final class Caches {
    /**
     * Private, so the class is only a home for the static clear.
     */
    private Caches() {
    }

    /**
     * Throws NoSuchFieldException if either reflected field is renamed or removed, so setUp fails
     * at once instead of running a test on the last test's state.
     */
    static void clear() throws ReflectiveOperationException {
        CacheRefreshNotifier.getInstance().saveCategories(null);
        CacheManager.getInstance().setSeriesCategories(null);
        FeaturedCache.getInstance().setFeatured(null);
        MovieCache.getInstance().setMovies(null);
        AnalyticsManager.getInstance().setFavorites(null);
        FavoriteListHolder.getInstance().setFavorites(null);
        SeriesListHolder.getInstance().setSeries(null);
        StreamListHolder.getInstance().setStreams(null);
        // The limit goes back to 5 and every flag back to false; a test that changes one of them
        // would otherwise pass that value on to the next test.
        AppConstants.defaultLimit = 5;
        AppConstants.loadingFlag = false;
        AppConstants.refreshFlag = false;
        AppConstants.pendingFlag = false;
        AppConstants.readyFlag = false;
        // The playlist popup keeps its database helper, made on the first test's application.
        java.lang.reflect.Field playlists = com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils.class.getDeclaredField("playlistManager");
        playlists.setAccessible(true);
        // The field is static, so set takes null as its target object; clearing it means the next
        // test cannot reach the previous application through this helper.
        playlists.set(null, null);
        // Butterknife drops a tap until the looper has run after the previous one; a test's
        // looper is dropped with its application, so the next test starts with taps enabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Sets the static switch back to true directly instead of waiting on a looper that is
        // already gone.
        enabled.set(null, true);
    }
}
