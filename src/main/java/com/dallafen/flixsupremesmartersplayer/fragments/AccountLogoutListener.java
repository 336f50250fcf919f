/*
 * Confirms a logout from the account screen: it marks the user as logged out, resets shared state
 * and catalog caches, then opens the login screen.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.dallafen.flixsupremesmartersplayer.activities.LoginActivity;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreOne;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreTwo;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

final class AccountLogoutListener implements DialogInterface.OnClickListener {

    final AccountInfoFragment fragment;

    AccountLogoutListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent login = new Intent(fragment.getContext(), LoginActivity.class);
        // All shared state is reset before leaving: the limit goes back to 5, the login preference
        // is stored as "no", and the three singleton caches drop their movie categories, series
        // items and series categories.
        AppConstants.DEFAULT_LIMIT = 5;
        AppPreferences.setUserLogin("no",fragment.context);
        CacheStoreOne.getInstance().setMovieCategories(null);
        SeriesCache.getInstance().setItems(null);
        CacheStoreTwo.getInstance().setSeriesCategories(null);
        // NEW_TASK with CLEAR_TASK starts the login screen in a fresh task, clearing the whole
        // back stack.
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The dialog is dismissed before the new activity starts, while the fragment still hosts
        // it.
        dialog.dismiss();

        fragment.startActivity(login);

    }

}
