/*
 * Passes each click that Butter Knife's debouncing lets through on its NewSeriesDetailActivity
 * view to the activity's shared onclick(view), along with that view.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class SeasonTitleLayoutClickListener extends butterknife.internal.DebouncingOnClickListener {
	final NewSeriesDetailActivity_ViewBinding binding;
	final NewSeriesDetailActivity activity;

	SeasonTitleLayoutClickListener(NewSeriesDetailActivity_ViewBinding newSeriesDetailActivity_ViewBinding, NewSeriesDetailActivity newSeriesDetailActivity) {
		binding = newSeriesDetailActivity_ViewBinding;
		activity = newSeriesDetailActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
