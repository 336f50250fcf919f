package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.store.CategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.SeriesCategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;

/**
 * Positive button of the series logout dialog; it resets the login flag and empties the in-memory
 * caches.
 */
class SeriesLogoutConfirmListener implements DialogInterface.OnClickListener {
	final SeriesSubcategoryActivity activity;

	SeriesLogoutConfirmListener(SeriesSubcategoryActivity seriesSubcategoryActivity) {
		activity = seriesSubcategoryActivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// The login screen is started, in a fresh task that clears the back stack, before the
		// state is cleared, but it only appears once this handler returns.
		activity.startActivity(new Intent(activity, LoginActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		AppPrefs.setUserLogin("no", activity.activityContext);
		// Setting the three singleton caches to null keeps the next account from seeing this
		// user's categories or favourites.
		CategoryCache.getInstance().setCategories(null);
		FavoriteListStore.getInstance().setItems(null);
		SeriesCategoryCache.getInstance().setCategories(null);
		activity.finish();
		dialogInterface.dismiss();
	}
}
