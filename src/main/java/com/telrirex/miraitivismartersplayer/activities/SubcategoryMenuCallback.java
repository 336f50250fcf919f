/*
 * Menu callback for the subcategory screen. It opens the sort dialog, opens the logout dialog, or
 * leaves for the dashboard, depending on the chosen item, and returns true for each of those to
 * mark the item as handled.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.telrirex.miraitivismartersplayer.api.Constants;

class SubcategoryMenuCallback implements MenuBuilder.Callback {
    final MovieSubcategoryActivity activity;

    SubcategoryMenuCallback(MovieSubcategoryActivity movieSubcategoryActivity) {
        this.activity = movieSubcategoryActivity;
    }

    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            // App-specific ids are written out in full because the imported R is the support
            // design library's R.
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
                this.activity.showSortDialog();
                return true;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
                this.activity.showLogoutDialog();
                return true;
            // This id comes from the imported support library R, not from the app's own resources.
            case R.id.home:
                // Sets the shared retry limit to 5 before the dashboard starts.
                Constants.maxRetries = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                // Finishing removes this screen from the back stack, so back from the dashboard
                // does not return here.
                this.activity.finish();
                return true;
            default:
                // Unknown items return false so other handlers can process them.
                return false;
        }
    }

    public void onMenuModeChange(MenuBuilder menu) {
    }
}
