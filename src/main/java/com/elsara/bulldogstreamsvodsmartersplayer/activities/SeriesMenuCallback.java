/*
 * Handles item selection in a menu for the series subcategory screen: home opens the dashboard and
 * closes this screen, while logout and sort open the activity's matching dialogs.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;

class SeriesMenuCallback implements MenuBuilder.Callback {
    final SeriesSubcategoryActivity activity;

    SeriesMenuCallback(SeriesSubcategoryActivity series) {
        activity = series;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        int menuId = menuItem.getItemId();

        // The three handled ids return true; any other id falls through to false, so the menu
        // treats it as unhandled.
        switch (menuId) {
            case R.id.home:
                // Resets the shared retry count to 5 before the dashboard starts.
                Constants.maxRetries=5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                // Finishing removes this screen from the back stack, so going back from the
                // dashboard does not return here.
                activity.finish();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
                activity.showLogoutDialog();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
                activity.showSortDialog();
                return true;
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
