/*
 * Menu callback for the movie subcategory screen. It handles the home, logout and sort item ids,
 * and reports any other item as unhandled by returning false.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

class MovieSubcategoryMenuCallback implements MenuBuilder.Callback {
  final MovieSubcategoryActivity activity;

  MovieSubcategoryMenuCallback(MovieSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    switch (item.getItemId()) {
      case R.id.home: {
        // Before going to the dashboard, this resets AppConstants.defaultLimit to 5. finish then
        // removes this screen, so back does not return to it.
        AppConstants.defaultLimit = 5;
        activity.startActivity(new Intent(activity, NewDashboardActivity.class));
        activity.finish();
        return true;
      }
      case R.id.logout: {
        activity.showLogoutDialog();
        return true;
      }
      case R.id.sort: {
        activity.showSortDialog();
        return true;
      }
    }
    return false;
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {}
}
