/*
 * Handles the confirming button of a logout dialog. It resets the retry counter, marks the user as
 * logged out in preferences and empties three caches reached through getInstance(), then dismisses
 * the dialog and starts the login screen as a new, cleared task. Any screen that reads those
 * caches afterwards finds them empty.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.solrodor.rubenreynasmatersplayer.activities.LoginActivity;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;
import com.solrodor.rubenreynasmatersplayer.cache.FavoritesCache;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

/**
 * Clears user data and returns to the login screen when the user confirms logout.
 */
class AccountLogoutClickListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment accountFragment;

    AccountLogoutClickListener(AccountInfoFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Intent intent = new Intent(this.accountFragment.getContext(), LoginActivity.class);
        // A static value shared with other code; it is put back to 5 here.
        ApiConstants.retryCount = 5;
        // The login flag is stored as the string "no", not as a boolean.
        AppPreferences.setUserLogin("no", this.accountFragment.context);
        CategoryCache.getInstance().setCategories(null);
        StreamStore.getInstance().setItems(null);
        FavoritesCache.getInstance().setSeriesCategories(null);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The dialog is dismissed before the new task replaces the current one.
        dialog.dismiss();
        this.accountFragment.startActivity(intent);
    }
}
