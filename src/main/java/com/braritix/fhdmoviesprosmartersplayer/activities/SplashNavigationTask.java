/*
 * Runs from the splash screen and picks the next screen: login when the stored login flag is "no",
 * otherwise the import screen. Before opening import, it checks for stale data. If a positive day
 * shift is set, the stored load date is at least that many days old, and the network is up, it
 * zeroes the five load-status flags and empties the movie, series and backdrop tables, so import
 * starts from empty data. The splash activity finishes in both branches.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.BackdropDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class SplashNavigationTask implements Runnable {
    final SplashActivity activity;

    SplashNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // equalsIgnoreCase sends "No" or "NO" to login too; any other value counts as logged in.
        if (AppPreferences.getUserLogin(this.activity.getApplicationContext()).equalsIgnoreCase("no")) {
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        } else {
            int shift_days = AppPreferences.getDataLoadedDateShift(this.activity);
            String dataLoadedDate;
            // A shift of 0 or less turns expiry off. With a shift of 7, data loaded 7 days ago
            // triggers the reset, while 6 days ago does not.
            if (shift_days > 0) {
                dataLoadedDate = AppPreferences.getDataLoadedDate(this.activity);
                // Stored data is older than the configured shift: reset all cached content
                if (shift_days <= this.activity.daysSince(dataLoadedDate) && AppUtils.isNetworkAvailable((Context) this.activity)) {
                    // When offline, the reset is skipped and cached data is kept even if it is
                    // stale.
                    AppPreferences.setMovieCatStatus("0", this.activity);
                    AppPreferences.setMovieDataStatus("0", this.activity);
                    AppPreferences.setSeriesCatStatus("0", this.activity);
                    AppPreferences.setSeriesDataStatus("0", this.activity);
                    AppPreferences.setBackdropDataStatus("0", this.activity);
                    new MoviesDatabase(this.activity).resetTables();
                    new SeriesDb(this.activity).resetTables();
                    new BackdropDatabaseHelper(this.activity).resetTable();
                }
            }
            Intent importActivity = new Intent(this.activity, ImportActivity.class);
            importActivity.setAction(AppConstants.dataLoadedMessage);
            this.activity.startActivity(importActivity);
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return to it.
        this.activity.finish();
    }
}
