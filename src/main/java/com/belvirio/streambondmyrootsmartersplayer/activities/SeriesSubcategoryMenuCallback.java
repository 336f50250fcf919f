/*
 * Handles picks from SeriesSubcategoryActivity's MenuBuilder menu: home opens the dashboard, while
 * logout and sort open the activity's dialogs. It returns true for those three items and false for
 * any other, leaving unknown items to other handlers.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;

class SeriesSubcategoryMenuCallback implements MenuBuilder.Callback {
   final SeriesSubcategoryActivity activity;

   SeriesSubcategoryMenuCallback(SeriesSubcategoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
      boolean handled;
      switch(item.getItemId()) {
      // The home id comes from android.support.design.R, while logout and sort come from the app's
      // own R class.
      case R.id.home:
         // Constants.pageSize is set to 5 before the dashboard starts; finish then removes this
         // screen so back does not return to it.
         Constants.pageSize = 5;
         this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
         this.activity.finish();
         break;
      case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
         this.activity.showLogoutDialog();
         break;
      case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
         this.activity.showSortDialog();
         break;
      default:
         // No action is taken for unmatched ids; returning false reports the item as unhandled.
         handled = false;
         return handled;
      }

      handled = true;
      return handled;
   }

   @Override
   public void onMenuModeChange(MenuBuilder builder) {
   }
}
