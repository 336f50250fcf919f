/*
 * Handles items picked from the options menu of the favourite series list. Only the logout item is
 * acted on; every other item returns false and is left to the menu's default handling.
 * onMenuModeChange does nothing.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.activities.LoginActivity;

/**
 * Options menu of the favourite series list: logout opens the login screen as a new task.
 */
@SuppressLint("RestrictedApi")
class FavoriteSeriesMenuCallback implements MenuBuilder.Callback {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesMenuCallback(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning false tells the menu that the item was not consumed here.
        if (menuItem.getItemId() != R.id.logout) {
            return false;
        }
        // fragment.context must be non-null when the item is picked.
        Intent intent = new Intent(fragment.context, LoginActivity.class);
        // CLEAR_TASK only works together with NEW_TASK; the pair finishes every activity in the
        // task, so Back cannot return to the favourites after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
        return true;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
