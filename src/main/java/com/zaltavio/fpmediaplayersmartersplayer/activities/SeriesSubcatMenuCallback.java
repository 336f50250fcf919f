/*
 * Handles item selection from the series subcategory menu. Logout and sort hand off to the
 * activity's showLogoutDialog and showSortDialog, while home resets a shared page size and
 * replaces this screen with the dashboard.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;

class SeriesSubcatMenuCallback implements MenuBuilder.Callback {
    final SeriesSubcategoryActivity activity;

    SeriesSubcatMenuCallback(SeriesSubcategoryActivity seriesSubcategoryActivity) {
        this.activity = seriesSubcategoryActivity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
                this.activity.showLogoutDialog();
                return true;
            // This id comes from the support design library's R, while the logout and sort ids
            // come from the app's own R.
            case R.id.home:
                // Resets the static Constants.pageSize to 5 before the dashboard starts, so the
                // dashboard reads that value.
                Constants.pageSize = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                this.activity.finish();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
                this.activity.showSortDialog();
                return true;
            default:
                // Returning false marks the item as unhandled here, so other handlers may still
                // act on it.
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
