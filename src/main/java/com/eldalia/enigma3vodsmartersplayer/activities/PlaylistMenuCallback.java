/*
 * Handles the toolbar menu of PlayListSubCatActivity by mapping each item id to an activity
 * action: confirming the deletion of the current category, confirming logout, opening the sort
 * dialog, or going to the dashboard.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.braritix.fhdmoviesprosmartersplayer.R;

class PlaylistMenuCallback implements MenuBuilder.Callback {
    final PlayListSubCatActivity activity;

    PlaylistMenuCallback(PlayListSubCatActivity playListSubCatActivity) {
        this.activity = playListSubCatActivity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning true marks the item as handled, while false for an unknown id lets other menu
        // handling run.
        switch (menuItem.getItemId()) {
            case R.id.deleteAll:
                this.activity.confirmDelete(this.activity.categoryId);
                return true;
            case R.id.logout:
                this.activity.confirmLogout();
                return true;
            case R.id.sort:
                this.activity.showSortDialog();
                return true;
            case android.support.design.R.id.home:
                // Resets the shared retry counter to 5 before leaving, so the dashboard starts
                // with that value.
                ApiConstants.retryCount = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                // Finishing this screen keeps it off the back stack behind the dashboard.
                this.activity.finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
