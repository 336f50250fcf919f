/*
 * Hands each debounced click on its PlayListSubCatActivity view to the activity's common
 * onclick(view) handler, which receives the clicked view.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class SortClickListener extends butterknife.internal.DebouncingOnClickListener {
	final PlayListSubCatActivity_ViewBinding binding;
	final PlayListSubCatActivity activity;

	SortClickListener(PlayListSubCatActivity_ViewBinding playListSubCatActivity_ViewBinding, PlayListSubCatActivity playListSubCatActivity) {
		binding = playListSubCatActivity_ViewBinding;
		activity = playListSubCatActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
