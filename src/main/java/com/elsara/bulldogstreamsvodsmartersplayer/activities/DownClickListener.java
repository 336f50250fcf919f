/*
 * Sends each debounced click on its bound NewSeriesDetailActivity view to the activity's single
 * onclick(view) handler; the binding is stored, but only the activity is called.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class DownClickListener extends butterknife.internal.DebouncingOnClickListener {
	final NewSeriesDetailActivity_ViewBinding binding;
	final NewSeriesDetailActivity activity;

	DownClickListener(NewSeriesDetailActivity_ViewBinding newSeriesDetailActivity_ViewBinding, NewSeriesDetailActivity newSeriesDetailActivity) {
		binding = newSeriesDetailActivity_ViewBinding;
		activity = newSeriesDetailActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
