/*
 * Forwards debounced clicks on its SeriesDetailActivity view to the activity's shared
 * onclick(view), which gets the clicked view to choose what to do.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class SessionClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SeriesDetailActivity_ViewBinding binding;
	final SeriesDetailActivity activity;

	SessionClickListener(SeriesDetailActivity_ViewBinding seriesDetailActivity_ViewBinding, SeriesDetailActivity seriesDetailActivity) {
		binding = seriesDetailActivity_ViewBinding;
		activity = seriesDetailActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
