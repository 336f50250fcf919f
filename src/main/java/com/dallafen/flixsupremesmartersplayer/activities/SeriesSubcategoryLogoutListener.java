package com.dallafen.flixsupremesmartersplayer.activities;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreTwo;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreOne;

import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

import android.content.DialogInterface;
import android.content.Intent;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

/**
 * Confirm action of the logout dialog. It ignores which button was pressed.
 */
class SeriesSubcategoryLogoutListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryLogoutListener(SeriesSubcategoryActivity target) {
        activity = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The login screen starts first, in a fresh task that clears the whole back stack, then
        // the login flag is set to "no" and the session, series and user caches are emptied.
        // Only after that does this activity finish.
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        AppPreferences.setUserLogin("no", activity.context);
        CacheStoreOne.getInstance().setMovieCategories(null);
        SeriesCache.getInstance().setItems(null);
        CacheStoreTwo.getInstance().setSeriesCategories(null);
        activity.finish();
        dialog.dismiss();
    }
}
