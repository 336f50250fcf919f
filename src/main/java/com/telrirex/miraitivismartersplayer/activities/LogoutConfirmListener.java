/*
 * Logout confirmation handler: it opens the login screen in a fresh task, stores the login flag as
 * "no", empties three shared caches, then closes the activity and the dialog.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.telrirex.miraitivismartersplayer.cache.CategoryCache;
import com.telrirex.miraitivismartersplayer.cache.SeriesCategoryCache;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    LogoutConfirmListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // NEW_TASK with CLEAR_TASK removes the existing activities from the task, so back cannot
        // return to earlier screens.
        activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        AppPrefs.setUserLogin("no", activity.context);
        // Passing null to each singleton drops the lists held from this session.
        CategoryCache.getInstance().setItems(null);
        MovieCache.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        activity.finish();
        dialog.dismiss();
    }
}
