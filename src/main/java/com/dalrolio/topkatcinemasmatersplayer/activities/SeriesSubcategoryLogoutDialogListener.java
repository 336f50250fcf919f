/*
 * Logs the user out once the logout dialog is confirmed: it opens the login screen, stores the
 * logged-out flag, empties the category caches and closes this screen.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.SeriesCategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

class SeriesSubcategoryLogoutDialogListener implements DialogInterface.OnClickListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryLogoutDialogListener(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.startActivity(new Intent(activity,LoginActivity.class));
    AppSettings.setUserLogin("no", activity.context);
    // Each of the three singleton category holders gets null items, dropping the lists held for
    // this session.
    CategoryCache.getInstance().setItems(null);
    FavoriteCategoryHolder.getInstance().setItems(null);
    SeriesCategoryCache.getInstance().setItems(null);
    // Finishing after the login screen starts removes this screen from the back stack.
    activity.finish();
    dialog.dismiss();
  }
}
