/*
 * Decides where startup goes: a stored login flag of "no" (any case) opens the login screen,
 * otherwise the content screen opens with the already-loaded action. Before that, when a positive
 * refresh interval has passed since the stored load date and a network is available, all five load
 * statuses are set to "0" and the movie, series and backdrop tables are reset. The splash activity
 * finishes on both paths.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.BackdropDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class SplashStartupRunnable implements Runnable {
    final SplashActivity activity;

    SplashStartupRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AppPreferences.getUserLogin(this.activity.getApplicationContext()).equalsIgnoreCase("no")) {
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        } else {
            int shift = AppPreferences.getDataLoadedDateShift(this.activity);
            // A shift of zero or less turns off the refresh check, so cached data is kept
            // indefinitely.
            if (shift > 0) {
                String dataLoadedDate = AppPreferences.getDataLoadedDate(this.activity);
                // Reset the cached data once the refresh interval has passed and a network is available
                if (shift <= this.activity.daysSince(dataLoadedDate) && DialogHelper.isNetworkAvailable((Context) this.activity)) {
                    // With a shift of 3 and a load date 4 days back, 3 <= 4, so the statuses
                    // become "0" and the three tables are reset.
                    AppPreferences.setMovieCatStatus("0", this.activity);
                    AppPreferences.setMovieDataStatus("0", this.activity);
                    AppPreferences.setSeriesCatStatus("0", this.activity);
                    AppPreferences.setSeriesDataStatus("0", this.activity);
                    AppPreferences.setBackdropDataStatus("0", this.activity);
                    new MovieDatabaseHelper(this.activity).resetTables();
                    new SeriesDatabaseHelper(this.activity).recreateTables();
                    new BackdropDbHelper(this.activity).reset();
                }
            }
            Intent mainIntent = new Intent(this.activity, ContentActivity.class);
            mainIntent.setAction(AppConstants.ALREADY_LOADED_MESSAGE);
            this.activity.startActivity(mainIntent);
        }
        // Finishing in both branches keeps the splash screen off the back stack.
        this.activity.finish();
    }
}
