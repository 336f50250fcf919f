/*
 * Handles the series subcategory menu. The home item resets the page size and returns to the
 * dashboard, while the logout and sort items open the activity's dialogs.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

class SeriesSubcategoryMenuCallback implements MenuBuilder.Callback {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryMenuCallback(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.home) {
      // The static page size is set to 5 before the dashboard starts, and this activity finishes
      // so it is not left behind it.
      AppConstants.pageSize = 5;
      activity.startActivity(new Intent(activity,NewDashboardActivity.class));
      activity.finish();
      return true;
    } else if (itemId == com.braritix.fhdmoviesprosmartersplayer.R.id.logout) {
      activity.showLogoutDialog();
      return true;
    } else if (itemId == com.braritix.fhdmoviesprosmartersplayer.R.id.sort) {
      activity.showSortDialog();
      return true;
    }
    // Returning false for any other item id tells the menu that this callback did not handle it.
    return false;
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {

  }
}
