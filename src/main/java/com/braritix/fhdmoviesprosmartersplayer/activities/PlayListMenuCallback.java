/*
 * Handles the playlist screen's menu items by mapping each item id to an action on the activity:
 * logout confirmation, the sort dialog, delete-all confirmation, or a return to the dashboard.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

class PlayListMenuCallback implements MenuBuilder.Callback {
    final PlayListSubCatActivity activity;

    PlayListMenuCallback(PlayListSubCatActivity playListSubCatActivity) {
        this.activity = playListSubCatActivity;
    }

    /**
     * No action is needed when the menu mode changes, so this is left empty.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning true marks an item as handled; any id not listed returns false, leaving the
        // item unhandled.
        switch (menuItem.getItemId()) {
            case R.id.logout:
                this.activity.confirmLogout();
                return true;
            case R.id.sort:
                this.activity.showSortDialog();
                return true;
            case R.id.deleteAll:
                // The activity's own categoryId is used, so delete-all affects only the category
                // this screen is showing.
                this.activity.confirmDelete(this.activity.categoryId);
                return true;
            case R.id.home:
                // The shared defaultLimit is reset to 5 before the dashboard starts; finish then
                // removes this screen so Back does not return to it.
                AppConstants.defaultLimit = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                this.activity.finish();
                return true;
            default:
                return false;
        }
    }
}
