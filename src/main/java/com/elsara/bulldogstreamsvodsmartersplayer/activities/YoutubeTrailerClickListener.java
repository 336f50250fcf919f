/*
 * Forwards each debounced click on its SeriesDetailActivity view to the activity's common
 * onclick(view), which receives the clicked view and decides the action.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class YoutubeTrailerClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SeriesDetailActivity_ViewBinding binding;
	final SeriesDetailActivity activity;

	YoutubeTrailerClickListener(SeriesDetailActivity_ViewBinding seriesDetailActivity_ViewBinding, SeriesDetailActivity seriesDetailActivity) {
		binding = seriesDetailActivity_ViewBinding;
		activity = seriesDetailActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
