/*
 * Confirms a logout from SeriesSubcategoryActivity's dialog: starts the login screen, stores the
 * login flag as the string "no", sets the three singleton caches' contents to null, then finishes
 * the activity and closes the dialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryCacheManager;
import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryStore;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class SeriesSubcategoryLogoutListener implements DialogInterface.OnClickListener {
   final SeriesSubcategoryActivity activity;

   SeriesSubcategoryLogoutListener(SeriesSubcategoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // NEW_TASK with CLEAR_TASK makes the login screen replace the existing activities in the task.
      this.activity.startActivity(new Intent(this.activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
      UserPreferences.setUserLogin("no", this.activity.context);
      // The caches come from getInstance singletons, so clearing them here affects every screen
      // that reads them, not only this activity.
      CategoryCacheManager.getInstance().setCategories(null);
      MovieCache.getInstance().setMovies(null);
      CategoryStore.getInstance().setCategories(null);
      // Finishing comes after the login intent is sent and state is cleared, and the dialog is
      // dismissed last.
      this.activity.finish();
      dialog.dismiss();
   }
}
