/*
 * Menu callback for the playlist screen that maps each item id to an action on
 * PlayListSubCatActivity, and returns whether the item was handled.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

class PlayListMenuCallback implements MenuBuilder.Callback {
    final PlayListSubCatActivity activity;

    PlayListMenuCallback(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                activity.showLogoutConfirmation();
                return true;
            case R.id.sort:
                activity.showSortDialog();
                return true;
            case R.id.deleteAll:
                // Passes the activity's current categoryId, so the confirmation targets the
                // category now on screen.
                activity.showDeleteConfirmation(activity.categoryId);
                return true;
            case android.support.design.R.id.home:
                // The shared page size is reset to 5 before the dashboard starts.
                AppConstants.pageSize = 5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                // Finishing takes the playlist activity off the back stack, so Back from the
                // dashboard does not return here.
                activity.finish();
                return true;
        }
        // Ids not matched above return false, leaving the menu to handle them elsewhere.
        return false;
    }

    public void onMenuModeChange(MenuBuilder menu) {

    }
}
