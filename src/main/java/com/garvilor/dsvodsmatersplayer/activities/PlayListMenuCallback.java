/*
 * Menu callback for PlayListSubCatActivity that maps each selected item id to an activity action:
 * delete all in the current category, return to the dashboard, log out or sort.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.braritix.fhdmoviesprosmartersplayer.R;

class PlayListMenuCallback implements MenuBuilder.Callback {

  final PlayListSubCatActivity activity;

  PlayListMenuCallback(final PlayListSubCatActivity playListSubCatActivity) {
    this.activity = playListSubCatActivity;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    // Handled ids break out and return true to mark the selection consumed; any other id returns
    // false.
    switch (item.getItemId()) {
      case R.id.deleteAll:
        activity.confirmDelete(activity.categoryId);
        break;

      case android.support.design.R.id.home:
        // Resets the shared Constants.retryLimit to 5 before opening the dashboard.
        Constants.retryLimit = 5;
        activity.startActivity(new Intent(activity, NewDashboardActivity.class));
        // Finishing closes this screen, so it does not stay under the dashboard in the back stack.
        activity.finish();
        break;

      case R.id.logout:
        activity.confirmLogout();
        break;

      case R.id.sort:
        activity.showSortDialog();
        break;

      default:
        return false;
    }
    return true;
  }

  /**
   * Menu mode changes need no reaction here.
   */
  @Override
  public void onMenuModeChange(MenuBuilder menu) {

  }
}
