/*
 * Handles picks from the series subcategory activity's menu: the home item goes to
 * NewDashboardActivity and finishes this activity, logout and sort open the activity's dialogs,
 * and any other item is left unhandled.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;

class SeriesSubcategoryMenuCallback implements MenuBuilder.Callback {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryMenuCallback(SeriesSubcategoryActivity target) {
        activity = target;
    }

    /**
     * No work is needed when the menu mode changes.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            // This home id comes from the support design library's R, while logout and sort use
            // the fully qualified com.braritix R, so the cases depend on those separate sources.
            case R.id.home: {
                // The shared static DEFAULT_LIMIT is set to 5 before the dashboard starts, so code
                // reading it afterwards sees 5.
                AppConstants.DEFAULT_LIMIT = 5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                // Finishing after starting the dashboard drops this screen from the back stack.
                activity.finish();
                return true;
            }
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout: {
                activity.showLogoutDialog();
                return true;
            }
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort: {
                activity.showSortDialog();
                return true;
            }
        }
        // Returning false tells the menu this item was not consumed here.
        return false;
    }
}
