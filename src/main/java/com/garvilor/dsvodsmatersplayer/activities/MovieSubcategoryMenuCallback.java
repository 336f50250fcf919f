/*
 * Handles items picked from the subcategory screen's menu: home returns to the dashboard and
 * finishes this screen, while logout and sort open the activity's dialogs. Unknown ids return
 * false, leaving them unhandled here.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.garvilor.dsvodsmatersplayer.api.Constants;

class MovieSubcategoryMenuCallback implements MenuBuilder.Callback {
   final MovieSubcategoryActivity activity;
   MovieSubcategoryMenuCallback(MovieSubcategoryActivity movieSubcategoryActivity) {
      this.activity = movieSubcategoryActivity;
   }

   public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
      switch(item.getItemId()) {
      // This home id comes from the support design library's R, while the other two cases use the
      // app's own R.
      case R.id.home:
         // Resets the shared retry limit to 5 before leaving for the dashboard.
         Constants.retryLimit = 5;
         this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
         this.activity.finish();
         return true;
      case com.braritix.fhdmoviesprosmartersplayer.R.id.logout:
         this.activity.showLogoutDialog();
         return true;
      case com.braritix.fhdmoviesprosmartersplayer.R.id.sort:
         this.activity.showSortDialog();
         return true;
      default:
         return false;
      }
   }

   public void onMenuModeChange(MenuBuilder menuBuilder) {
   }
}
