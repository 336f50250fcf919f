/*
 * Picks the screen that follows the splash. A login flag of "no" leads to the login screen.
 * Otherwise it goes to the import screen, after an expiry check that can reset the stored movie,
 * series and backdrop data and their status flags. The splash activity finishes in both cases.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.BackdropDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;

class SplashNavigationRunnable implements Runnable {
    final SplashActivity activity;

    SplashNavigationRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        // equalsIgnoreCase also matches "No" or "NO"; any other value counts as logged in.
        if(AppPreferences.getUserLogin(activity.getApplicationContext()).equalsIgnoreCase("no")){
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }else {
            int interval = AppPreferences.getDataLoadedDateShift(activity);
            // An interval of zero or less turns the expiry check off.
            if (interval > 0) {
                String date = AppPreferences.getDataLoadedDate(activity);
                // Example: an interval of 7 with a load date 9 days back gives d = 9, and 7 <= 9,
                // so the reset runs; at 6 days it does not.
                long d = activity.daysSince(date);
                // Once the configured interval has passed, clear the loaded data so it is fetched again
                if (interval <= d) {
                    // With no network, the old tables and status flags are left as they are.
                    if (DialogHelper.isNetworkAvailable((Context) activity)) {
                        // Each status flag goes to "0" and its tables are emptied, so the import
                        // screen sees the data as not yet loaded.
                        AppPreferences.setMovieCatStatus("0", activity);
                        AppPreferences.setMovieDataStatus("0", activity);
                        AppPreferences.setSeriesCatStatus("0", activity);
                        AppPreferences.setSeriesDataStatus("0", activity);
                        AppPreferences.setBackdropDataStatus("0", activity);
                        MovieDatabase database = new MovieDatabase(activity);
                        database.resetTables();
                        SeriesHelper seriesHelper = new SeriesHelper(activity);
                        seriesHelper.clearTables();
                        BackdropDatabaseHelper helper = new BackdropDatabaseHelper(activity);
                        helper.resetTable();
                    }
                }
            }
            Intent intent = new Intent(activity, ImportActivity2.class);
            intent.setAction(Constants.dataLoadedMessage);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
