/*
 * Sets up a signed-in or imported state for this app's tests without the login screen. emptyCaches
 * resets the static flags and singleton caches, loggedIn calls it after starting the panel and
 * then writes the account into the preferences, and imported builds the import screen on top of
 * that.
 */
package com.garvilor.dsvodsmatersplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garvilor.dsvodsmatersplayer.activities.ImportActivity2;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.store.BackdropCache;
import com.garvilor.dsvodsmatersplayer.store.CacheManager;
import com.garvilor.dsvodsmatersplayer.store.CategoryCache;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.MovieListStore;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;

import org.robolectric.Robolectric;

import start.Panel;
import start.Screens;

/** Test helper: the state the login leaves (the panel's demo account), and the app's own import. */
final class Session {
    private Session() {
    }

    /** A user's tap on a shown view with a size, the main looper run before and after:
     * Butterknife's click debouncer and the dialogs' buttons act through it. */
    static void click(android.view.View view) {
        // No hit test runs: Screens.tap only asserts the view is shown and sized, clicks it and
        // runs the looper.
        Screens.tap(view);
    }

    /** The app's process-wide caches and flags outlive a test in the same sandbox: empties them. */
    static void emptyCaches() {
        // The static Constants values are reset in the same step as the caches, so a test that
        // changed them leaves nothing behind.
        Constants.retryLimit = 5;
        Constants.loadCount = 0;
        Constants.favLoaded = false;
        CacheManager.getInstance().setCategories(null);
        CategoryCache.getInstance().setCategories(null);
        BackdropCache.getInstance().setItems(null);
        SeriesListStore.getInstance().setItems(null);
        FavoriteSeriesCache.getInstance().setItems(null);
        MovieListStore.getInstance().setItems(null);
    }

    static void loggedIn(Application app) throws Exception {
        Panel.start();
        emptyCaches();
        AppPreferences.setUserLogin("yes", app);
        AppPreferences.setUserID(1, app);
        AccountPreferences.setUrl("http://panel.example:80/", app);
        AccountPreferences.setUsername("demo", app);
        AccountPreferences.setPassword("demo1234", app);
    }

    /** Logs in and runs the import screen until it hands over to the dashboard. */
    static Intent imported(Application app) throws Exception {
        loggedIn(app);
        // setup() runs the import screen's lifecycle at once, so the account must already be
        // stored.
        Robolectric.buildActivity(ImportActivity2.class).setup();
        // Peeking leaves the intent queued for the next line; the wait's result is not checked, so
        // after 20 s without a start the method returns null.
        Screens.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 20000);
        return shadowOf(app).getNextStartedActivity();
    }
}
