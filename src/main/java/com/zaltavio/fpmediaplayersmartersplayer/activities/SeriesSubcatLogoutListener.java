/*
 * Logs the user out from a dialog button. It starts LoginActivity in a fresh task, stores the
 * login flag as "no", clears three in-memory caches, then finishes the activity and closes the
 * dialog.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCacheManager;

class SeriesSubcatLogoutListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcatLogoutListener(SeriesSubcategoryActivity seriesSubcategoryActivity) {
        this.activity = seriesSubcategoryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // NEW_TASK with CLEAR_TASK starts login in a fresh task, clearing the whole back stack.
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The flag is stored as the string "no" through SettingsPrefs, using the activity's
        // context field.
        SettingsPrefs.setUserLogin("no", this.activity.context);
        // Each singleton cache is set to null, so categories and series items from this session
        // are not kept in memory once the user has logged out.
        CacheManager.getInstance().setCategories(null);
        SeriesCache.getInstance().setItems(null);
        SeriesCacheManager.getInstance().setCategories(null);
        // Runs after the login screen is started, so that screen is already on its way when this
        // one ends.
        this.activity.finish();
        dialogInterface.dismiss();
    }
}
