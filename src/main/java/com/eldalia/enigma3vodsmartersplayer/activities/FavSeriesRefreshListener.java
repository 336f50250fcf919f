package com.eldalia.enigma3vodsmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Answers a swipe on the favorite series category list.
 */
class FavSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final FavSeriesSubCatActivity activity;

	FavSeriesRefreshListener(FavSeriesSubCatActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called by the swipe gesture. The refresh work is done entirely by the activity.
	 */
	@Override public void onRefresh() {
		//------------------------------------------------------------
		// Refresh list of favorite series
		//------------------------------------------------------------
		this.activity.confirmRefresh();
	}
}
