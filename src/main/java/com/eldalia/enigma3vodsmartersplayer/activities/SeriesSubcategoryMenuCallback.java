/*
 * Handles item selection for the series subcategory menu. A home item sets
 * ApiConstants.retryCount, opens NewDashboardActivity and finishes this screen, while the logout
 * and sort items open the activity's matching dialogs.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;

class SeriesSubcategoryMenuCallback implements MenuBuilder.Callback {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryMenuCallback(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      // This home id comes from the support design R import, while the logout and sort ids below
      // use the app's own R class.
      case R.id.home:
        // Sets the shared retry count before the dashboard starts. Finishing afterwards removes
        // this screen from the back stack.
        ApiConstants.retryCount = 5;
        Intent dashboardIntent = new Intent(activity, NewDashboardActivity.class);
        activity.startActivity(dashboardIntent);
        activity.finish();
        return true;
      // The logout and sort items only open dialogs. The actual logout or sort happens in those
      // dialogs' listeners.
      case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
        activity.showLogoutDialog();
        return true;
      case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
        activity.showSortDialog();
        return true;
    }
    // Unrecognised ids return false, so the menu item is treated as unhandled here.
    return false;
  }

  /**
   * Required by MenuBuilder.Callback. Menu mode changes need no action here.
   */
  @Override
  public void onMenuModeChange(MenuBuilder menu) {
  }
}
