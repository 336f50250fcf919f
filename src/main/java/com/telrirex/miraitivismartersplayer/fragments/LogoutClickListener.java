/*
 * Logs the user out when a dialog button is clicked. The clicked button index is ignored. The
 * saved login flag is set to "no", three shared list caches are emptied, and the login screen is
 * started in a new task with the back stack cleared.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.telrirex.miraitivismartersplayer.activities.LoginActivity;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.cache.CategoryCache;
import com.telrirex.miraitivismartersplayer.cache.SeriesCategoryCache;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

class LogoutClickListener implements DialogInterface.OnClickListener {
    /**
     * Supplies both the context for the intent and the context for the preference write.
     */
    final AccountInfoFragment fragment;

    LogoutClickListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        // Puts the shared Constants.maxRetries value back to 5 before the next login.
        Constants.maxRetries = 5;
        AppPrefs.setUserLogin("no", fragment.context);
        // Drop the cached lists before returning to the login screen
        CategoryCache.getInstance().setItems(null);
        MovieCache.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        // NEW_TASK with CLEAR_TASK starts the login screen in a fresh task, clearing the whole
        // back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        dialog.dismiss();
        fragment.startActivity(intent);
    }
}
