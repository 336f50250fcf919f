/*
 * Handles menu item picks on the movie subcategory screen. Home opens the dashboard, while logout
 * and sort are passed to the activity's confirmLogout and showSortDialog.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;

class SubcategoryMenuCallback implements MenuBuilder.Callback {
        final MovieSubcategoryActivity activity;

        SubcategoryMenuCallback(MovieSubcategoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
            int itemId = item.getItemId();

            // Here R is the support design library's R, so home is matched against that library's
            // id, while logout and sort are matched against the app's own R.
            if (itemId == R.id.home) {
                // retryCount is reset to 5 before the dashboard starts, and finish() removes this
                // screen so back does not return to it.
                ApiConstants.retryCount = 5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                activity.finish();
                return true;
            } else if (itemId == com.braritix.fhdmoviesprosmartersplayer.R.id.logout) {
                activity.confirmLogout();
                return true;
            } else if (itemId == com.braritix.fhdmoviesprosmartersplayer.R.id.sort) {
                activity.showSortDialog();
                return true;
            }
            // Returning false for any other id leaves the item to other handlers.
            return false;
        }

        @Override
        public void onMenuModeChange(MenuBuilder menu) {
        }
    }
