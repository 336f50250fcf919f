/*
 * Handles item picks from the subcategory screen's menu builder. The home item goes back to the
 * dashboard, and the logout and sort items open their dialogs on the activity. Any other item is
 * reported as not handled.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

class SubcategoryMenuCallback implements MenuBuilder.Callback {
    final MovieSubcategoryActivity activity;

    SubcategoryMenuCallback(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                // The shared retry counter is set back to 5 before the dashboard opens.
                ApiConstants.retryCount = 5;
                Intent intent = new Intent(activity, NewDashboardActivity.class);
                activity.startActivity(intent);
                // Finishing takes this screen off the back stack, so pressing back on the
                // dashboard does not come back here.
                activity.finish();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
                activity.showLogoutDialog();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
                activity.showSortDialog();
                return true;
            default:
                // Returning false marks the item as not handled here.
                return false;
        }
    }
}
