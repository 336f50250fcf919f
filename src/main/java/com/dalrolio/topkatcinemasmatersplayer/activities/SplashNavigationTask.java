/*
 * Chooses the screen that follows the splash, then finishes the splash. A stored login value of
 * "no" opens the login screen. Any other value opens the stream import screen, but first the
 * loaded data may be wiped. That happens when a positive reload interval has passed since the
 * stored load date and a network is available. The wipe sets five status flags to "0" and empties
 * the movie, series and backdrop tables.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.BackdropDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class SplashNavigationTask implements Runnable {
  final SplashActivity activity;

  SplashNavigationTask(SplashActivity splashActivity) {
    activity = splashActivity;
  }


  @Override
  public void run() {

    String islogin=AppSettings.getUserLogin(activity.getApplicationContext());

    // The comparison ignores case, so "NO" also leads to login.
    if(islogin.equalsIgnoreCase("no")) {
      activity.startActivity(new Intent(activity, LoginActivity.class));
    }
    else {
      int shift_days_to_automate_load = AppSettings.getDataLoadedDateShift(activity);
      Context context = activity;

      // An interval of zero or less turns the reset off. With an interval of 7, a daysSince of 8
      // wipes the data (7 <= 8), and a daysSince of 6 keeps it.
      if (shift_days_to_automate_load > 0) {
        String loadDate = AppSettings.getDataLoadedDate(activity);
        // Reset the stored data once the reload interval has passed
        if ((shift_days_to_automate_load <= activity.daysSince(loadDate)) && PlaylistDialogs.isNetworkAvailable(context)) {
          AppSettings.setMovieCatStatus("0", context);
          AppSettings.setMovieDataStatus("0", context);
          AppSettings.setSeriesCatStatus("0", context);
          AppSettings.setSeriesDataStatus("0", context);
          AppSettings.setBackdropDataStatus("0", context);

          MovieDatabaseHelper movieDbHelper = new MovieDatabaseHelper(activity);
          movieDbHelper.resetTables();
          SeriesDatabaseHelper seriesDbHelper = new SeriesDatabaseHelper(activity);
          seriesDbHelper.recreateTables();
          BackdropDbHelper backdropDbHelper = new BackdropDbHelper(activity);
          backdropDbHelper.clearTable();
        }
      }
      Intent intent = new Intent(activity, ImportStreamsActivity.class);
      intent.setAction(ApiConstants.dataLoadedMessage);
      activity.startActivity(intent);
    }
    // Reached on every path, so the back key does not return to the splash.
    activity.finish();
  }
}
