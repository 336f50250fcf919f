/*
 * Maps the options menu items of SeriesSubcategoryActivity to actions: home opens
 * NewDashboardActivity, logout and sort open the activity's own dialogs.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

class SeriesSubcategoryMenuCallback implements MenuBuilder.Callback {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryMenuCallback(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    switch (item.getItemId()) {
    // An unknown item id returns false, leaving the item for other handlers to process.
    default: 
      return false;
    case R.id.home: 
      // The shared static defaultLimit is set to 5 before NewDashboardActivity starts, and finish
      // then removes this screen, so back does not return to it.
      AppConstants.defaultLimit = 5;
      this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
      this.activity.finish();
      return true;
    // Logout and sort only open dialogs; what happens next is decided by the listeners on those
    // dialogs.
    case R.id.logout: 
      this.activity.showLogoutDialog();
      return true;
    case R.id.sort: 
      this.activity.showSortDialog();
      return true;
    }
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {}
}
