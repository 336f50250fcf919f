/*
 * Relays debounced clicks on its SeriesDetailActivity view to the activity's common onclick(view),
 * passing the clicked view so the activity can tell it from others.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class EpisodeClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SeriesDetailActivity_ViewBinding binding;
	final SeriesDetailActivity activity;

	EpisodeClickListener(SeriesDetailActivity_ViewBinding seriesDetailActivity_ViewBinding, SeriesDetailActivity seriesDetailActivity) {
		binding = seriesDetailActivity_ViewBinding;
		activity = seriesDetailActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
