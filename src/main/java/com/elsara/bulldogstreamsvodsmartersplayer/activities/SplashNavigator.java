/*
 * Chooses where the app goes after the splash screen: login when the stored login flag is "no",
 * otherwise the import screen. Before import, if a positive refresh interval has passed since data
 * was last loaded and the network is available, all five load status flags are set to "0" and the
 * movie, series and backdrop tables are reset. The splash activity is finished on both paths.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.BackdropDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class SplashNavigator implements Runnable
{
    final SplashActivity activity;

    SplashNavigator( SplashActivity activity )
    {
        this.activity = activity;
    }




    @Override
    public void run()
    {
        // The comparison ignores case, so "No" also leads to login.
        if( AppPrefs.getUserLogin(activity.getApplicationContext()).equalsIgnoreCase("no") )
        {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        else
        {
            int dateShift = AppPrefs.getDataLoadedDateShift(activity);
            // A shift of 0 or less turns the check off and stored data is kept. Example: shift 7
            // with daysBetween giving 8 and network up resets the data; daysBetween giving 6 does
            // not.
            if( dateShift > 0 )
            {
                String dataLoadedDate = AppPrefs.getDataLoadedDate(activity);
                if( dateShift <= activity.daysBetween(dataLoadedDate) && PlaylistHelper.isNetworkAvailable((Context) activity) )
                {
                    AppPrefs.setMovieCatStatus("0", activity);
                    AppPrefs.setMovieDataStatus("0", activity);
                    AppPrefs.setSeriesCatStatus("0", activity);
                    AppPrefs.setSeriesDataStatus("0", activity);
                    AppPrefs.setBackdropDataStatus("0", activity);
                    MovieDatabaseHelper movieDatabase = new MovieDatabaseHelper(activity);
                    movieDatabase.resetTables();
                    SeriesDatabase seriesDataBase = new SeriesDatabase(activity);
                    seriesDataBase.resetTables();
                    BackdropDatabase backdropDatabase = new BackdropDatabase(activity);
                    backdropDatabase.resetTable();
                }
            }
            Intent toImportActivity2 = new Intent(activity, ImportActivity2.class);
            toImportActivity2.setAction(Constants.dataLoadedMessage);
            activity.startActivity(toImportActivity2);
        }
        // Runs on both paths, so the splash screen does not stay on the back stack.
        activity.finish();
    }





}
