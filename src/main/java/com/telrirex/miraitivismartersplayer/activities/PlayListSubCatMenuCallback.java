/*
 * Menu callback for the playlist sub-category screen that maps each item id to an action on the
 * activity. Returning true marks the item as handled, and returning false lets unknown ids pass
 * through to other handlers.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;

class PlayListSubCatMenuCallback implements MenuBuilder.Callback {
    final PlayListSubCatActivity activity;

    PlayListSubCatMenuCallback(PlayListSubCatActivity c) {
        activity = c;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                activity.confirmLogout();
                return true;
            case R.id.sort:
                activity.showSortDialog();
                return true;
            case R.id.deleteAll:
                // Passes the screen's current categoryId to the delete confirmation.
                activity.confirmDelete(activity.categoryId);
                return true;
            case android.support.design.R.id.home:
                // The retry limit is set to 5 before leaving. The dashboard is then started, and
                // finish removes this activity, so Back does not return to it.
                com.telrirex.miraitivismartersplayer.api.Constants.maxRetries = 5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                activity.finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
