/*
 * Menu callback for the playlist sub-category screen that maps each item id to an activity action
 * and reports whether it handled the item.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;

class PlayListSubCatMenuCallback implements MenuBuilder.Callback {
    final PlayListSubCatActivity activity;

    PlayListSubCatMenuCallback(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort:
                activity.showSortDialog();
                return true;

            case R.id.deleteAll:
                // Passes the activity's current categoryId, so the delete-all confirmation targets
                // only that category.
                activity.confirmDelete(activity.categoryId);
                return true;

            case R.id.logout:
                activity.confirmLogout();
                return true;

            case android.support.design.R.id.home:
                // The shared maxItems value is reset to 5 before going back to the dashboard, and
                // finish() removes this screen from the back stack.
                Constants.maxItems = 5;
                Intent intent = new Intent(activity, NewDashboardActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return true;

            default:
                // Returning false leaves any unrecognised item for other handlers.
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
