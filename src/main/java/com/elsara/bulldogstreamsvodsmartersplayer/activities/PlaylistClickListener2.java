/*
 * Sends each debounced click on its SeriesDetailActivity view to the activity's common
 * onclick(view), which gets the clicked view to act on.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class PlaylistClickListener2 extends butterknife.internal.DebouncingOnClickListener {
	final SeriesDetailActivity_ViewBinding binding;
	final SeriesDetailActivity activity;

	PlaylistClickListener2(SeriesDetailActivity_ViewBinding seriesDetailActivity_ViewBinding, SeriesDetailActivity seriesDetailActivity) {
		binding = seriesDetailActivity_ViewBinding;
		activity = seriesDetailActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
