/*
 * Runs once when the splash delay ends: it reads the login flag and, for a logged-in user, may
 * first wipe the stored catalogue. A wipe needs a positive interval, enough days since the last
 * load and a network connection. It resets five status flags to "0" and empties the movie, series
 * and backdrop tables before the import screen starts.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.Intent;

import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.BackdropDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;

/**
 * Runs at the end of the splash screen: a user who is not logged in goes to the login screen, a
 * logged-in one to the import screen, which finds the data already loaded. The splash finishes
 * either way, so Back cannot return to it.
 */
class SplashDelayRunnable implements Runnable {
    final SplashActivity activity;

    SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The comparison ignores case, so "no" and "NO" both send the user to login; any other
        // value counts as logged in.
        if (AppPrefs.getUserLogin(activity).equalsIgnoreCase("no")) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            // A shift of zero or less turns the periodic wipe off, whatever the stored load date
            // is.
            int shift = AppPrefs.getDataLoadedDateShift(activity);
            // With a shift of 7, data loaded 7 or more days ago is dropped and loaded again.
            if (shift > 0 && shift <= activity.daysSince(AppPrefs.getDataLoadedDate(activity))
                    && PlaylistDialogHelper.isNetworkAvailable(activity)) {
                // Without a connection nothing is wiped, so an offline start keeps the old data.
                // The flags are cleared together with the tables, so no flag still reports loaded
                // data whose table is now empty.
                AppPrefs.setMovieCatStatus("0", activity);
                AppPrefs.setMovieDataStatus("0", activity);
                AppPrefs.setSeriesCatStatus("0", activity);
                AppPrefs.setSeriesDataStatus("0", activity);
                AppPrefs.setBackdropDataStatus("0", activity);
                new MovieDatabase(activity).resetTables();
                new SeriesDatabase(activity).resetTables();
                new BackdropDatabaseHelper(activity).resetTable();
            }
            Intent intent = new Intent(activity, ImportStreamsActivity.class);
            // The same action is set whether or not the tables were just emptied, so the import
            // screen receives it on both paths.
            intent.setAction(Constants.alreadyLoadedMessage);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
