/*
 * Relays each debounced click on its EpisodeDetailActivity view to the activity's single
 * onclick(view) handler, which receives the clicked view.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class MovieNameClickListener extends butterknife.internal.DebouncingOnClickListener {
	final EpisodeDetailActivity_ViewBinding binding;
	final EpisodeDetailActivity activity;

	MovieNameClickListener(EpisodeDetailActivity_ViewBinding episodeDetailActivity_ViewBinding, EpisodeDetailActivity episodeDetailActivity) {
		binding = episodeDetailActivity_ViewBinding;
		activity = episodeDetailActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
