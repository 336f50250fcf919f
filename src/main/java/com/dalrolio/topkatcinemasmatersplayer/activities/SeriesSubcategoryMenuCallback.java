/*
 * Handles the toolbar menu of the series subcategory screen: home returns to the dashboard, sort
 * opens the sort dialog and logout asks for confirmation.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;

class SeriesSubcategoryMenuCallback implements MenuBuilder.Callback {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryMenuCallback(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
    switch(item.getItemId()) {
      // This id comes from the support design library's R class, while the other two come from the
      // app's own R.
      case R.id.home:
        // Sets the shared retry limit to 5 before the dashboard opens.
        ApiConstants.maxRetries=5;
        Intent intent = new Intent(activity, NewDashboardActivity.class);
        activity.startActivity(intent);
        activity.finish();
        return true;
      case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
        activity.showSortDialog();
        return true;
      case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
        activity.confirmLogout();
        return true;
    }
    // Any other item returns false, leaving it to other handlers.
    return false;
  }

  @Override
  public void onMenuModeChange(MenuBuilder builder) {
  }
}
