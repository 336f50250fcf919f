/*
 * Chooses where the app goes after the splash screen. A user whose stored login status is "no", in
 * any letter case, goes to LoginActivity. Everyone else goes to ImportActivity2 with the
 * alreadyDataLoaded action, after the cached catalogue is reset if it has reached its refresh age.
 * The splash activity finishes in both branches, so Back cannot return to it.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.BackdropDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class SplashStartupTask implements Runnable {
  final SplashActivity activity;

  SplashStartupTask(SplashActivity activity) {
    this.activity = activity;
  }

  public void run() {
    String loginStatus = AppPreferences.getUserLogin(activity.getApplicationContext());
    if (loginStatus.equalsIgnoreCase("no")) {
      Intent loginIntent = new Intent(activity, LoginActivity.class);
      activity.startActivity(loginIntent);
    } else {
      // A shift of 0 or less turns the age check off. Example: with a shift of 3, a daysSince
      // result of 5 resets the data, while a result of 2 keeps it.
      int dateShift = AppPreferences.getDataLoadedDateShift(activity);
      if (dateShift > 0) {
        String loadedDate = AppPreferences.getDataLoadedDate(activity);
        long days = activity.daysSince(loadedDate);
        // Cached data is too old: reset the load flags and tables so it is fetched again
        if (dateShift <= days && PlaylistHelper.isNetworkAvailable((Context) activity)) {
          AppPreferences.setMovieCatStatus("0", activity);
          AppPreferences.setMovieDataStatus("0", activity);
          AppPreferences.setSeriesCatStatus("0", activity);
          AppPreferences.setSeriesDataStatus("0", activity);
          AppPreferences.setBackdropDataStatus("0", activity);
          MovieDatabase movieDatabase = new MovieDatabase(activity);
          movieDatabase.resetTables();
          SeriesDatabaseHelper seriesDatabase = new SeriesDatabaseHelper(activity);
          seriesDatabase.resetDatabase();
          BackdropDatabase backdropDatabase = new BackdropDatabase(activity);
          backdropDatabase.recreateTable();
        }
      }

      // This runs whether or not the reset happened; the reset status flags are left for the
      // import screen to act on.
      Intent importIntent = new Intent(activity, ImportActivity2.class);
      importIntent.setAction(ApiConstants.alreadyDataLoaded);
      activity.startActivity(importIntent);
    }

    activity.finish();
  }
}
