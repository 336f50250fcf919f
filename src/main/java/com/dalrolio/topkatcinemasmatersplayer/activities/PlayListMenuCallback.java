/*
 * Handles menu choices on the playlist sub-category screen. Delete-all asks for confirmation for
 * the current category, and home resets ApiConstants.maxRetries to 5 and opens the dashboard.
 * Logout and sort open their dialogs.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;

class PlayListMenuCallback implements MenuBuilder.Callback {
  final PlayListSubCatActivity activity;

  PlayListMenuCallback(PlayListSubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    switch (item.getItemId()) {
      case R.id.deleteAll:
        activity.confirmDelete(activity.categoryId);
        return true;
      // Home starts the dashboard and then finishes this activity, so back does not return to it.
      case android.support.design.R.id.home:
        ApiConstants.maxRetries = 5;
        activity.startActivity(new Intent(activity, NewDashboardActivity.class));
        activity.finish();
        return true;
      case R.id.logout:
        activity.confirmLogout();
        return true;
      case R.id.sort:
        activity.showSortDialog();
        return true;
    }
    // Returning false for any other id marks the item as unhandled here.
    return false;
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {

  }
}
