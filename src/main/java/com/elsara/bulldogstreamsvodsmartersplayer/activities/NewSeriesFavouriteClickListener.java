/*
 * Hands debounced clicks on its NewSeriesDetailActivity view to the activity's single
 * onclick(view), so that screen's click behaviour is all handled in one place.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class NewSeriesFavouriteClickListener extends butterknife.internal.DebouncingOnClickListener {
	final NewSeriesDetailActivity_ViewBinding binding;
	final NewSeriesDetailActivity activity;

	NewSeriesFavouriteClickListener(NewSeriesDetailActivity_ViewBinding newSeriesDetailActivity_ViewBinding, NewSeriesDetailActivity newSeriesDetailActivity) {
		binding = newSeriesDetailActivity_ViewBinding;
		activity = newSeriesDetailActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
