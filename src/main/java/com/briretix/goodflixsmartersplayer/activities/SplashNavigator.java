/*
 * Chooses the next screen once the splash delay ends, and always finishes the splash activity. A
 * stored login flag equal to "no", in any letter case, opens LoginActivity. Otherwise a stale-data
 * check may reset the five load-status flags to "0" and clear the movie, series and backdrop
 * tables. After that, ImportStreamsActivity starts with the already-loaded action.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.BackdropDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;

class SplashNavigator implements Runnable {
  final SplashActivity activity;

  SplashNavigator(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Any value other than "no" counts as logged in.
    if (AppSettingsStore.getUserLogin(activity.getApplicationContext()).equalsIgnoreCase("no")) {
      activity.startActivity(new Intent(activity, LoginActivity.class));
    } else {
      int dateShift = AppSettingsStore.getDataLoadedDateShift(activity);
      // A shift of zero or less turns off the staleness check. With a shift of 3, daysSince
      // returning 3 or 4 resets the data and 2 keeps it, because the test is shift <= daysSince. A
      // reset also needs a network connection.
      if (dateShift > 0) {
        String loadedDate = AppSettingsStore.getDataLoadedDate(activity);
        // Data is stale: reset the load flags and clear the cached tables
        if (dateShift <= activity.daysSince(loadedDate) && PlaylistDialogs.isNetworkAvailable((Context) activity)) {
          AppSettingsStore.setMovieCatStatus("0", activity);
          AppSettingsStore.setMovieDataStatus("0", activity);
          AppSettingsStore.setSeriesCatStatus("0", activity);
          AppSettingsStore.setSeriesDataStatus("0", activity);
          AppSettingsStore.setBackdropDataStatus("0", activity);
          (new MovieDatabase(activity)).clearMovieTables();
          (new SeriesDatabase(activity)).resetTables();
          (new BackdropDatabaseHelper(activity)).resetTable();
        }
      }

      Intent intent = new Intent(activity, ImportStreamsActivity.class);
      intent.setAction(Constants.alreadyLoadedMessage);
      activity.startActivity(intent);
    }

    // Called on both branches, so Back from the next screen does not return to the splash.
    activity.finish();
  }
}
