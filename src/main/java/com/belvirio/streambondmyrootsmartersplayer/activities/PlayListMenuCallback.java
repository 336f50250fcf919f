/*
 * Menu callback for PlayListSubCatActivity that maps selected item ids to actions: delete-all and
 * logout confirmations, a sort dialog, or a return to the dashboard. Returning true marks the item
 * handled; any other id returns false so the menu can pass it on.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;

class PlayListMenuCallback implements MenuBuilder.Callback {

    final PlayListSubCatActivity activity;

    PlayListMenuCallback(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.deleteAll:
                // The activity's current categoryId is read at click time, so the confirmation
                // targets whatever category is shown.
                activity.confirmDelete(activity.categoryId);
                return true;
            case R.id.logout:
                activity.confirmLogout();
                return true;
            // This home id comes from the design support library's R class, not the app's;
            // pageSize is reset to 5 before the dashboard starts, and finish() closes this screen.
            case android.support.design.R.id.home:
                Constants.pageSize = 5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                activity.finish();
                return true;
            case R.id.sort:
                activity.showSortDialog();

                return true;
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
