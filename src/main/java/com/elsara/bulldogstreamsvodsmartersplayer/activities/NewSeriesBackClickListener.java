/*
 * Forwards each click that passes Butter Knife's debouncing on its NewSeriesDetailActivity view to
 * the activity's shared onclick(view) handler, passing the clicked view.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class NewSeriesBackClickListener extends butterknife.internal.DebouncingOnClickListener {
	final NewSeriesDetailActivity_ViewBinding binding;
	final NewSeriesDetailActivity activity;

	NewSeriesBackClickListener(NewSeriesDetailActivity_ViewBinding newSeriesDetailActivity_ViewBinding, NewSeriesDetailActivity newSeriesDetailActivity) {
		binding = newSeriesDetailActivity_ViewBinding;
		activity = newSeriesDetailActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
