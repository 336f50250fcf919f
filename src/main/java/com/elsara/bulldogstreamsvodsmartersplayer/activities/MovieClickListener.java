/*
 * Forwards debounced clicks on its PlayListSubCatActivity view to the activity's shared
 * onclick(view), which gets the clicked view to choose its response.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class MovieClickListener extends butterknife.internal.DebouncingOnClickListener {
	final PlayListSubCatActivity_ViewBinding binding;
	final PlayListSubCatActivity activity;

	MovieClickListener(PlayListSubCatActivity_ViewBinding playListSubCatActivity_ViewBinding, PlayListSubCatActivity playListSubCatActivity) {
		binding = playListSubCatActivity_ViewBinding;
		activity = playListSubCatActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
