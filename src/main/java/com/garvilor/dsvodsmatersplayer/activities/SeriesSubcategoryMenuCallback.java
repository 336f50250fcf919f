/*
 * Handles selections from the activity's menu: home goes to NewDashboardActivity and closes this
 * screen, logout and sort open the activity's dialogs, and any other item is returned as
 * unhandled.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.garvilor.dsvodsmatersplayer.api.Constants;

class SeriesSubcategoryMenuCallback implements MenuBuilder.Callback {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryMenuCallback(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // This case compares against an id from android.support.design.R, while the other
            // cases use the app's own R class.
            case R.id.home:
                // Sets the static Constants.retryLimit back to 5 before the dashboard is started.
                Constants.retryLimit = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                this.activity.finish();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
                this.activity.showLogoutDialog();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
                this.activity.showSortDialog();
                return true;
            default:
                // Returning false reports the item as not handled, so other menu handling may
                // still process it.
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
