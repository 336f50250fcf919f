/*
 * Handles item picks from MovieSubcategoryActivity's menu by item id. Sort opens the sort dialog,
 * logout asks for confirmation, and home goes back to NewDashboardActivity.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;

class MovieSubcategoryMenuCallback implements MenuBuilder.Callback {

    final MovieSubcategoryActivity activity;

    MovieSubcategoryMenuCallback(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        int itemId = item.getItemId();
        // Sort and logout ids come from the app's R class, while home is matched against the
        // support design library's R imported above.
        if (itemId == com.braritix.fhdmoviesprosmartersplayer.R.id.sort) {
            activity.showSortDialog();
            return true;
        }
        if (itemId == com.braritix.fhdmoviesprosmartersplayer.R.id.logout) {
            activity.confirmLogout();
            return true;
        }
        if (itemId == R.id.home) {
            // DEFAULT_LIMIT is a shared static field, so setting it to 5 changes it for any code
            // that reads it later.
            AppConstants.DEFAULT_LIMIT = 5;
            activity.startActivity(new Intent(activity, NewDashboardActivity.class));
            // Finishing this activity takes it off the back stack, so pressing back on the
            // dashboard does not return here.
            activity.finish();
            return true;
        }
        // Returning false for ids not handled here lets the menu pass the item on to other
        // handlers.
        return false;
    }

    public void onMenuModeChange(MenuBuilder menu) { }
}
