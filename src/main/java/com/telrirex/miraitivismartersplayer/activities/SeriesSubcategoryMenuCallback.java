/*
 * Menu callback bound to one SeriesSubcategoryActivity: home starts NewDashboardActivity and
 * finishes this screen, while logout and sort open the activity's own dialogs.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.telrirex.miraitivismartersplayer.api.Constants;

/**
 * Handles the subcategory menu items: home, logout and sort. Any unknown item returns false so
 * that other handlers can take it.
 */
class SeriesSubcategoryMenuCallback implements MenuBuilder.Callback {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryMenuCallback(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            // This id comes from the support design R class, unlike the app's R ids used for
            // logout and sort below.
            case R.id.home:
                // The retry counter is reset to 5 before going to the dashboard.
                Constants.maxRetries = 5;
                // No intent flags are set, so the activities below this one in the task stay in
                // place; finish removes only this subcategory screen.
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
                return false;
        }
    }
}
