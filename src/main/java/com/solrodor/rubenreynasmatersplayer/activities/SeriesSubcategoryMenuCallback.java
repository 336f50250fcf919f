/*
 * Handles the series subcategory menu: home goes to the dashboard and finishes this screen, while
 * logout and sort are delegated to the activity's confirmLogout and showSortDialog.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

class SeriesSubcategoryMenuCallback implements MenuBuilder.Callback {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryMenuCallback(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    public void onMenuModeChange(MenuBuilder menu) {
    }

    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            // This R is the support design library's, imported above. The logout and sort cases
            // instead use the app's own R, written out by full name.
            case R.id.home:
                com.solrodor.rubenreynasmatersplayer.utils.ApiConstants.retryCount = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                this.activity.finish();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
                this.activity.confirmLogout();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
                this.activity.showSortDialog();
                return true;
            default:
                // Unknown items return false, which leaves them unhandled by this callback.
                return false;
        }
    }
}
