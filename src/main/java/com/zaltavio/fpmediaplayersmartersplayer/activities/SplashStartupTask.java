/*
 * Chooses where the app goes after the splash screen. If the stored login flag is "no", it opens
 * the login screen; otherwise it opens the stream import screen. On the import path it may first
 * wipe local movie, series and backdrop data, once the stored shift is positive and at least that
 * many days have passed since the last load. The wipe happens only with a network connection. The
 * activity always finishes at the end, so back does not return to the splash.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.zaltavio.fpmediaplayersmartersplayer.database.BackdropDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class SplashStartupTask implements Runnable {
    final SplashActivity activity;

    SplashStartupTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent;
        // Because of equalsIgnoreCase, "No" or "NO" also send the user to login.
        if (SettingsPrefs.getUserLogin(activity.getApplicationContext()).equalsIgnoreCase("no")) {
            intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            int seconds = SettingsPrefs.getDataLoadedDateShift(activity);
            // A shift of zero or less turns off the age check. For example, with shift 7, data
            // loaded 8 days ago gives 7 <= 8 and is reset, while data loaded 6 days ago is kept.
            if (seconds > 0) {
                String dataLoadedDate = SettingsPrefs.getDataLoadedDate(activity);
                int daysSince = activity.daysSince(dataLoadedDate).intValue();
                if (seconds <= daysSince) {
                    boolean isConnected = PlaylistDialogs.isNetworkAvailable((Context) activity);
                    // When offline, nothing is reset and the old data stays. Each status flag is
                    // set to "0" alongside dropping its tables, which keeps the flags and tables
                    // in step.
                    if (isConnected) {
                        SettingsPrefs.setMovieCatStatus("0", activity);
                        SettingsPrefs.setMovieDataStatus("0", activity);
                        SettingsPrefs.setSeriesCatStatus("0", activity);
                        SettingsPrefs.setSeriesDataStatus("0", activity);
                        SettingsPrefs.setBackdropDataStatus("0", activity);
                        MovieDatabaseHelper movieHelper = new MovieDatabaseHelper(activity);
                        movieHelper.clearMovieTables();
                        SeriesDatabaseHelper seriesHelper = new SeriesDatabaseHelper(activity);
                        seriesHelper.recreateTables();
                        BackdropDbHelper backdropHelper = new BackdropDbHelper(activity);
                        backdropHelper.recreateTable();
                    }
                }
            }

            // Reached whether or not the reset ran. ImportStreamsActivity receives
            // Constants.alreadyLoadedMessage as its action.
            intent = new Intent(activity, ImportStreamsActivity.class);
            intent.setAction(Constants.alreadyLoadedMessage);
            activity.startActivity(intent);

        }

        activity.finish();
    }
}
