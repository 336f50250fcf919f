/*
 * Decides where the splash screen goes next. Users who are not logged in go to login, and everyone
 * else goes to the stream import screen. Before the import, a positive refresh interval is
 * compared with the days since the last load. When enough days have passed and a network is
 * available, all five load-status flags are reset to "0" and the movie, series and backdrop tables
 * are emptied. The splash activity finishes in both branches.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.belvirio.streambondmyrootsmartersplayer.database.BackdropDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class SplashNavigationTask implements Runnable {
    final SplashActivity activity;

    SplashNavigationTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        // Only the stored value "no", in any letter case, counts as logged out. Any other value
        // takes the import path.
        if (UserPreferences.getUserLogin(this.activity.getApplicationContext()).equalsIgnoreCase("no")) {
            Intent intent = new Intent(this.activity, LoginActivity.class);
            this.activity.startActivity(intent);
        } else {
            int dataLoadedDateShift = UserPreferences.getDataLoadedDateShift(this.activity);
            // A shift of zero or less turns the expiry check off. Example: a shift of 7 with
            // daysSince returning 9 gives 7 <= 9, so the data is reset; with daysSince returning
            // 3, the data is kept.
            if (dataLoadedDateShift > 0) {
                String dataLoadedDate = UserPreferences.getDataLoadedDate(this.activity);
                // Stored data is outdated: reset the load flags and clear the local tables
                if (dataLoadedDateShift <= this.activity.daysSince(dataLoadedDate) && PlayerHelper.isNetworkAvailable((Context) this.activity)) {
                    // These flags are reset before the tables are emptied, so the import screen
                    // sees every dataset as not yet loaded.
                    UserPreferences.setMovieCatStatus("0", this.activity);
                    UserPreferences.setMovieDataStatus("0", this.activity);
                    UserPreferences.setSeriesCatStatus("0", this.activity);
                    UserPreferences.setSeriesDataStatus("0", this.activity);
                    UserPreferences.setBackdropDataStatus("0", this.activity);
                    MovieDatabase movieDatabase = new MovieDatabase(this.activity);
                    movieDatabase.resetTables();
                    SeriesDatabaseHelper seriesDatabaseHelper = new SeriesDatabaseHelper(this.activity);
                    seriesDatabaseHelper.resetTables();
                    BackdropDbHelper backdropDbHelper = new BackdropDbHelper(this.activity);
                    backdropDbHelper.resetTable();
                }
            }
            Intent importIntent = new Intent(this.activity, ImportStreamsActivity.class);
            importIntent.setAction(Constants.dataLoadedMessage);
            this.activity.startActivity(importIntent);
        }
        this.activity.finish();
    }
}
