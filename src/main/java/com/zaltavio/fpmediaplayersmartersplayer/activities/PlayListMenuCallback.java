/*
 * Handles options-menu selections on the playlist sub-category screen by sending each known item
 * id to an activity method; unknown ids return false so other handlers can still process them.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;

class PlayListMenuCallback implements MenuBuilder.Callback {
   final PlayListSubCatActivity activity;

   PlayListMenuCallback(PlayListSubCatActivity activity) {
      this.activity = activity;
   }

   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      switch(item.getItemId()) {
      case R.id.deleteAll:
         this.activity.showDeleteConfirm(this.activity.categoryId);
         break;
      case R.id.sort:
         this.activity.showSortDialog();
         break;
      case R.id.logout:
         this.activity.showLogoutConfirm();
         break;
      // Home resets Constants.pageSize to 5, opens the dashboard and finishes this activity,
      // removing it from the back stack.
      case android.support.design.R.id.home:
         Constants.pageSize = 5;
         this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
         this.activity.finish();
         break;
      default:
         return false;
      }

      return true;
   }

   public void onMenuModeChange(MenuBuilder menu) {
   }
}
