/*
 * Handles the activity's menu selections: home returns to the dashboard and closes this screen,
 * while the logout and sort items open the activity's dialogs.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;

class MovieSubcategoryMenuCallback implements MenuBuilder.Callback {
    private final MovieSubcategoryActivity activity;

    MovieSubcategoryMenuCallback(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.home) {
            // Sets the shared maxRetries value to 5, which matches none of the 1 to 4 cases the
            // dashboard sort listener checks.
            Constants.maxRetries = 5;
            activity.startActivity(new Intent(activity, NewDashboardActivity.class));
            // Finishing here keeps this screen off the back stack once the dashboard opens.
            activity.finish();
            return true;
        } else if (id == com.braritix.fhdmoviesprosmartersplayer.R.id.logout) {
            activity.showLogoutDialog();
            return true;
        } else if (id == com.braritix.fhdmoviesprosmartersplayer.R.id.sort) {
            activity.showSortDialog();
            return true;
        }

        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder builder) {
    }
}
