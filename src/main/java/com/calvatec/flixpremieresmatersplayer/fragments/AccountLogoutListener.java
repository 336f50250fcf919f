/*
 * Handles a button of the logout dialog shown from the account fragment. It resets shared session
 * state, dismisses the dialog and opens the login screen.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvatec.flixpremieresmatersplayer.activities.LoginActivity;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.SeriesCategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;

class AccountLogoutListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the context and startActivity. It must still be attached when the button is
     * pressed, because getContext is read at click time and returns null once the fragment is
     * detached.
     */
    final AccountInfoFragment accountInfoFragment;

    AccountLogoutListener(AccountInfoFragment accountInfoFragment) {
        this.accountInfoFragment = accountInfoFragment;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int which) {
        Intent loginIntent = new Intent(accountInfoFragment.getContext(), LoginActivity.class);
        AppConstants.pageSize = 5;
        // Stores "no" as the login flag. The three shared caches below are set to null, so later
        // readers find no cached categories, favourites or series categories from this session.
        SettingsPreferences.setUserLogin("no", accountInfoFragment.context);
        CategoryCache.getInstance().setItems(null);
        FavoriteListHolder.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        // NEW_TASK with CLEAR_TASK makes the login screen replace the existing activities in the
        // task.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The dialog is dismissed first, while its window still exists, and only then is the login
        // activity started.
        dialogInterface.dismiss();
        accountInfoFragment.startActivity(loginIntent);
    }
}
