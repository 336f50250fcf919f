/*
 * Picks the screen that follows the splash screen. A logged-out user goes to LoginActivity. Anyone
 * else goes to ImportActivity2, after the cached movie, series and backdrop data is reset if it is
 * due. The splash activity finishes on both paths.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.calvatec.flixpremieresmatersplayer.database.BackdropDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class SplashLaunchRunnable implements Runnable {
  final SplashActivity activity;

  SplashLaunchRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    int i;
    // Only a stored value of "no", in any case, leads to login. Any other value is treated as
    // logged in.
    if (SettingsPreferences.getUserLogin(this.activity.getApplicationContext()).equalsIgnoreCase("no")) {
      this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
    } else {
      i = SettingsPreferences.getDataLoadedDateShift(this.activity);
      // A shift of zero or less turns off the periodic reset. For example, a shift of 7 with
      // daysSince returning 8 gives 7 <= 8, so with a network the flags and tables are cleared.
      if (i > 0) {
        String str = SettingsPreferences.getDataLoadedDate(this.activity);
        // Once the refresh interval has passed and the network is up, reset the cached data
        if (i <= this.activity.daysSince(str) && AppUtils.isNetworkAvailable((Context)this.activity)) {
          SettingsPreferences.setMovieCatStatus("0", this.activity);
          SettingsPreferences.setMovieDataStatus("0", this.activity);
          SettingsPreferences.setSeriesCatStatus("0", this.activity);
          SettingsPreferences.setSeriesDataStatus("0", this.activity);
          SettingsPreferences.setBackdropDataStatus("0", this.activity);
          (new MovieDatabase(this.activity)).resetTables();
          (new SeriesDatabaseHelper(this.activity)).resetTables();
          (new BackdropDatabaseHelper(this.activity)).resetTable();
        } 
      } 
      Intent intent = new Intent(this.activity, ImportActivity2.class);
      // The action is set whether or not the reset above ran.
      intent.setAction(AppConstants.alreadyLoadedMessage);
      this.activity.startActivity(intent);
    } 
    // This runs after either startActivity call, so the splash screen always closes once the next
    // screen is launched.
    this.activity.finish();
  }
}
