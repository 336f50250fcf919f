package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

/**
 * Stops the swipe refresh indicator when the dialog button is pressed.
 */
class StopRefreshClickListener implements DialogInterface.OnClickListener {
	final FavMoviesubCatActivity activity;

	StopRefreshClickListener(FavMoviesubCatActivity activity) {
		this.activity = activity;
	}

	@Override public void onClick(DialogInterface dialog, int which) {
		// Only turns the indicator off if it is spinning. Otherwise the press does nothing.
		if (this.activity.swipeRefreshLayout.isRefreshing()) {
			this.activity.swipeRefreshLayout.setRefreshing(false);
		}
	}
}
