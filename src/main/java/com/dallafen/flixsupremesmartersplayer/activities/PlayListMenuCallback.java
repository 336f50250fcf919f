/*
 * Menu callback for the playlist screen: each recognised item id is mapped to an activity action
 * and reported as handled by returning true.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;

class PlayListMenuCallback implements MenuBuilder.Callback {
   final PlayListSubCatActivity activity;

   PlayListMenuCallback(PlayListSubCatActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
      int itemId = item.getItemId();
      if(itemId == R.id.deleteAll) {
         this.activity.confirmDelete(this.activity.categoryId);
         return true;
      } else if(itemId == R.id.logout) {
         this.activity.confirmLogout();
         return true;
      } else if(itemId == R.id.sort) {
         this.activity.showSortDialog();
         return true;
      } else if(itemId == android.support.design.R.id.home) {
         // Resets the shared AppConstants.DEFAULT_LIMIT to 5 before leaving for the dashboard.
         AppConstants.DEFAULT_LIMIT = 5;
         this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
         // Finishing removes this screen, so Back from the dashboard does not return here.
         this.activity.finish();
         return true;
      } else {
         // Returning false tells the menu the item was not handled here, so other handlers may
         // take it.
         return false;
      }
   }

   @Override
   public void onMenuModeChange(MenuBuilder builder) {
   }
}
