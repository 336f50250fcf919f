/*
 * Runs when the splash screen ends and picks the next screen. A user with no login goes to
 * LoginActivity. Otherwise the stored data may be wiped when its reload interval has passed, and
 * the user goes on to ImportActivity2. The splash activity is finished on both paths.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;

import com.eldalia.enigma3vodsmartersplayer.database.BackdropDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

/**
 * Runs when the splash screen is done and decides where to go next.
 */
class SplashNavigator implements Runnable {
	final SplashActivity activity;

	SplashNavigator(SplashActivity activity) {
		this.activity = activity;
	}

	@Override public void run() {
		String userLogin;
		int daysBeforeReload;
		String lastLoad;
		Intent intent;

		//------------------------------------------------------------
		// If active user, decide if we should re-load all data
		//------------------------------------------------------------
		userLogin = PlayerSettings.getUserLogin(this.activity.getApplicationContext());
		// The login flag is compared without regard to case, so "NO" also counts as logged out.
		if (userLogin.equalsIgnoreCase("no")) {
			this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
		} else {
			// A shift of zero or less turns off the age check, and the stored data is kept.
			daysBeforeReload = PlayerSettings.getDataLoadedDateShift(this.activity);
			if (daysBeforeReload > 0) {
				lastLoad = PlayerSettings.getDataLoadedDate(this.activity);
				// The wipe runs when the data's age in days reaches the shift. For example, a
				// shift of 7 with data loaded 9 days ago gives 7 <= 9, so the data is wiped.
				if (daysBeforeReload <= this.activity.daysSince(lastLoad)) {
					// Without a network the data is kept, and because the load date is not changed
					// here, the same check runs again on the next launch.
					if (PlaylistDialogs.isNetworkAvailable(this.activity)) {
						//------------------------------------------------------------
						// Wipe existing data, flags, and caches
						//------------------------------------------------------------
						PlayerSettings.setMovieCatStatus("0", this.activity);
						PlayerSettings.setMovieDataStatus("0", this.activity);
						PlayerSettings.setSeriesCatStatus("0", this.activity);
						PlayerSettings.setSeriesDataStatus("0", this.activity);
						PlayerSettings.setBackdropDataStatus("0", this.activity);
						new MovieDatabase(this.activity).resetTables();
						new SeriesDatabaseHelper(this.activity).resetTables();
						new BackdropDatabase(this.activity).clear();
					}
				}
			}

			//------------------------------------------------------------
			// Continue to the import screen
			//------------------------------------------------------------
			intent = new Intent(this.activity, ImportActivity2.class);
			// The intent carries the ApiConstants.alreadyLoaded action even after a wipe, so the
			// status flags show what was reset.
			intent.setAction(ApiConstants.alreadyLoaded);
			this.activity.startActivity(intent);
		}
		this.activity.finish();
	}
}
