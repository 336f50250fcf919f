/*
 * Handles the confirming button of the series subcategory logout dialog. It opens the login screen
 * and stores the logged-out flag. It then empties the category, favorite and series category
 * caches, and finally closes the activity and the dialog.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.SeriesCategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;

class SeriesSubcategoryLogoutDialogListener implements DialogInterface.OnClickListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryLogoutDialogListener(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // NEW_TASK with CLEAR_TASK makes the login screen replace the existing activities in the task.
    activity.startActivity(new Intent(activity,LoginActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    // The stored login flag becomes "no", so later reads of this setting see the user as logged
    // out.
    SettingsPreferences.setUserLogin("no",activity.context);
    // The three singleton caches have their held lists replaced with null, so none of this
    // session's lists stay in them.
    CategoryCache.getInstance().setItems(null);
    FavoriteListHolder.getInstance().setItems(null);
    SeriesCategoryCache.getInstance().setItems(null);
    activity.finish();
    dialog.dismiss();
  }
}
