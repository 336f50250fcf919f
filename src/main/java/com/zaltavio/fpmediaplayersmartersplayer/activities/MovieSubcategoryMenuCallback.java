/*
 * Handles menu item selections on the subcategory screen. Home sets the shared Constants.pageSize
 * to 5, opens NewDashboardActivity and finishes this screen; logout and sort hand off to
 * confirmLogout and showSortDialog. True marks an item as handled, and any other id returns false.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;

class MovieSubcategoryMenuCallback implements MenuBuilder.Callback {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryMenuCallback(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                Constants.pageSize = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                // finish() drops this screen from the back stack, so Back from the dashboard does
                // not return here.
                this.activity.finish();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
                this.activity.confirmLogout();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
                this.activity.showSortDialog();
                return true;
            default:
                return false;
        }
    }

    /**
     * Menu mode changes need no handling here.
     */
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
