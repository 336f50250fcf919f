/*
 * Handles a confirmed logout: it starts LoginActivity as the root of a new task, stores "no" as
 * the user-login preference, sets the categories of two shared caches and the series list store to
 * null, then finishes this activity and dismisses the dialog.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.garvilor.dsvodsmatersplayer.store.CacheManager;
import com.garvilor.dsvodsmatersplayer.store.CategoryCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;

class SeriesSubcategoryLogoutListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryLogoutListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears every existing activity in
        // the task, so pressing Back on the login screen cannot return here.
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        AppPreferences.setUserLogin("no", this.activity.context);
        CacheManager.getInstance().setCategories(null);
        SeriesListStore.getInstance().setItems(null);
        CategoryCache.getInstance().setCategories(null);
        this.activity.finish();
        dialog.dismiss();
    }
}
