/*
 * Handles item selection on the subcategory screen's menu. One id goes back to the dashboard and
 * ends this screen, one opens the sort dialog, one opens the logout prompt, and any other id is
 * left unhandled.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.briretix.goodflixsmartersplayer.api.Constants;

class MovieSubcategoryMenuCallback implements MenuBuilder.Callback {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryMenuCallback(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            // This id is taken from the support design library's R class, while the sort and
            // logout ids come from the app's own R class.
            case R.id.home:
                // The shared Constants.maxItems is reset to 5 before the dashboard is started.
                Constants.maxItems = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                // Finishing removes this screen from the back stack, so pressing back on the
                // dashboard does not return here.
                this.activity.finish();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
                this.activity.showSortDialog();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
                this.activity.showLogoutDialog();
                return true;
            default:
                // Returning false lets other handlers deal with unknown items.
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
