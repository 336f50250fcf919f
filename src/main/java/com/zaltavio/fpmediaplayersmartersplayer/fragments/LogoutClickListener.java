/*
 * Confirm-button handler for logging out. It marks the user as logged out in settings, sets
 * Constants.pageSize to 5, sets the general category cache, the series item cache and the series
 * category cache to null, and then starts the login screen in a new task.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaltavio.fpmediaplayersmartersplayer.activities.LoginActivity;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCacheManager;

class LogoutClickListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;

    LogoutClickListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent loginActivity = new Intent(fragment.getContext(), LoginActivity.class);
        Constants.pageSize = 5;
        SettingsPrefs.setUserLogin("no", fragment.context);
        CacheManager.getInstance().setCategories(null);
        SeriesCache.getInstance().setItems(null);
        // With this list null, SeriesCatFragment reads categories from the database again on its
        // next load instead of using the cache.
        SeriesCacheManager.getInstance().setCategories(null);

        // NEW_TASK with CLEAR_TASK starts the login screen in a fresh task, clearing the whole
        // back stack.
        loginActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The dialog is closed before the login screen is started.
        dialog.dismiss();
        fragment.startActivity(loginActivity);
    }
}
