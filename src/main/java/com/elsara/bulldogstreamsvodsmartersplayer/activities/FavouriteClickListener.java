/*
 * Hands each debounced click on its SeriesDetailActivity view to the activity's shared
 * onclick(view), which receives the clicked view and acts on it.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class FavouriteClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SeriesDetailActivity_ViewBinding binding;
	final SeriesDetailActivity activity;

	FavouriteClickListener(SeriesDetailActivity_ViewBinding seriesDetailActivity_ViewBinding, SeriesDetailActivity seriesDetailActivity) {
		binding = seriesDetailActivity_ViewBinding;
		activity = seriesDetailActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
