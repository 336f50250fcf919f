/*
 * Handles item choices from the series subcategory menu: home goes to the dashboard, sort and
 * logout open the activity's own dialogs, and any other id is left to other handlers.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.briretix.goodflixsmartersplayer.api.Constants;

class SeriesSubcategoryMenuCallback implements MenuBuilder.Callback {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryMenuCallback(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(final MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            // This home id comes from the support design R, while sort and logout come from the
            // app's R, so the ids resolve from two different classes.
            case R.id.home:
                // maxItems is reset to 5 before the dashboard starts, and this screen then
                // finishes, so Back does not return to it.
                Constants.maxItems = 5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                activity.finish();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
                activity.showSortDialog();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
                activity.showLogoutDialog();
                return true;
            default:
                // Returning false leaves unknown items to the next handler.
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
