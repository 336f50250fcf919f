/*
 * Menu callback for the movie subcategory screen that handles three item ids and returns false for
 * any other item so it stays unhandled. Home sets ApiConstants.maxRetries to 5, opens
 * NewDashboardActivity and finishes this activity. Sort and logout open the matching dialogs on
 * the activity.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;

class SubcategoryMenuCallback implements MenuBuilder.Callback {
    final MovieSubcategoryActivity activity;

    SubcategoryMenuCallback(MovieSubcategoryActivity subcategoryActivity) {
        this.activity = subcategoryActivity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.home) {
            ApiConstants.maxRetries = 5;
            Context subcategoryActivity = this.activity;
            // The dashboard is started before finish, so it is launched before this screen closes.
            subcategoryActivity.startActivity(new Intent(subcategoryActivity, NewDashboardActivity.class));
            this.activity.finish();
            return true;
        } else if (itemId != com.braritix.fhdmoviesprosmartersplayer.R.id.logout) {
            // This branch is reached only for ids other than home and logout, so anything besides
            // sort returns false here.
            if (itemId != com.braritix.fhdmoviesprosmartersplayer.R.id.sort) {
                return false;
            }
            this.activity.showSortDialog();
            return true;
        } else {
            this.activity.showLogoutDialog();
            return true;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
