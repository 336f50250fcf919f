/*
 * Handles item picks from the subcategory screen's MenuBuilder menu. Home resets the page size,
 * opens the dashboard and finishes this screen; logout and sort hand over to the activity's
 * dialogs.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

class MovieSubcategoryMenuCallback implements MenuBuilder.Callback {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryMenuCallback(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Returning true marks the item as handled. Unknown ids return false so the selection is
        // left to other handling.
        switch (menuItem.getItemId()) {
            // The home id comes from the support design library's R class, while logout and sort
            // use the app's own R class.
            case R.id.home:
                // The shared page size is set back to 5 before the dashboard starts.
                AppConstants.pageSize = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                // finish removes this screen from the back stack, so going back from the dashboard
                // does not return here.
                this.activity.finish();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
                this.activity.showLogoutDialog();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
                this.activity.showSortDialog();
                return true;
            default:
                return false;
        }
    }

    /**
     * Menu mode changes are ignored.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
