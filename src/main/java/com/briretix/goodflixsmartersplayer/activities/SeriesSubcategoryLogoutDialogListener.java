/*
 * Logs the user out when the dialog is confirmed: it opens the login screen in a fresh task, marks
 * the stored login flag as "no", empties three in-memory singleton caches, then finishes this
 * screen and closes the dialog.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.briretix.goodflixsmartersplayer.store.CategoryCache;
import com.briretix.goodflixsmartersplayer.store.HistoryCacheManager;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class SeriesSubcategoryLogoutDialogListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryLogoutDialogListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // CLEAR_TASK with NEW_TASK wipes the whole back stack, so Back on the login screen cannot
        // return to this or any earlier screen.
        activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        AppSettingsStore.setUserLogin("no", activity.context);
        // Setting these caches to null stops the next session from showing the previous user's
        // lists.
        CategoryCache.getInstance().setItems(null);
        MovieListHolder.getInstance().setItems(null);
        HistoryCacheManager.getInstance().setItems(null);
        activity.finish();
        dialog.dismiss();
    }
}
