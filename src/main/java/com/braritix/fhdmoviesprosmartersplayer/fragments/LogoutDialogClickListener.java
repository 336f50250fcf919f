package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.braritix.fhdmoviesprosmartersplayer.activities.LoginActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheRefreshNotifier;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

/**
 * Dialog click listener that logs the user out and opens the login screen.
 */
class LogoutDialogClickListener implements DialogInterface.OnClickListener {

    final AccountInfoFragment fragment;

    LogoutDialogClickListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Clears the stored login flag and the shared holders before leaving, so the next session does
     * not see this user's cached lists, favourites or refresh state.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        // Resets the shared default limit back to 5 for the next login.
        AppConstants.defaultLimit = 5;
        AppPreferences.setUserLogin("no", fragment.context);
        CacheRefreshNotifier.getInstance().saveCategories(null);
        FavoriteListHolder.getInstance().setFavorites(null);
        CacheManager.getInstance().setSeriesCategories(null);
        // CLEAR_TASK together with NEW_TASK makes the login screen replace the existing activities
        // instead of stacking on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        dialogInterface.dismiss();
        fragment.startActivity(intent);
    }
}
