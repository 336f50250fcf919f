/*
 * Confirms a logout from a dialog. It resets the shared retry limit to 5, stores "no" as the login
 * state and sets the three singleton caches to null. It then opens the login screen in a cleared
 * task.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.garvilor.dsvodsmatersplayer.activities.LoginActivity;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.store.CacheManager;
import com.garvilor.dsvodsmatersplayer.store.CategoryCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;

class AccountLogoutListener implements DialogInterface.OnClickListener {
    /**
     * The fragment that owns the dialog; it supplies the context for the intent and the
     * preferences write, and it starts the next activity.
     */
    final AccountInfoFragment fragment;

    AccountLogoutListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.fragment.getContext(), LoginActivity.class);
        Constants.retryLimit = 5;
        AppPreferences.setUserLogin("no", this.fragment.context);
        // All three caches are set to null, so these singletons hold no category or series list
        // from the ended session.
        CacheManager.getInstance().setCategories(null);
        SeriesListStore.getInstance().setItems(null);
        CategoryCache.getInstance().setCategories(null);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 +
        // 0x00008000), so the login screen replaces the whole back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The dialog is dismissed before startActivity, while the fragment that opened it is still
        // in place.
        dialog.dismiss();
        this.fragment.startActivity(intent);
    }
}
