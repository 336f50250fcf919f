package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheRefreshNotifier;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

/**
 * Logout confirm button: opens the login screen, marks the user as logged out and clears the
 * shared singletons before closing this screen.
 */
class SeriesSubcategoryLogoutListener implements DialogInterface.OnClickListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryLogoutListener(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The login activity is started before finish so the task never has no screen to show.
    // NEW_TASK with CLEAR_TASK makes it replace the existing activities in the task.
    this.activity.startActivity(new Intent(this.activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    AppPreferences.setUserLogin("no", this.activity.context);
    // Clearing the listener, favourites and cache stops the next session from seeing this user's
    // data.
    CacheRefreshNotifier.getInstance().saveCategories(null);
    FavoriteListHolder.getInstance().setFavorites(null);
    CacheManager.getInstance().setSeriesCategories(null);
    this.activity.finish();
    dialog.dismiss();
  }
}
