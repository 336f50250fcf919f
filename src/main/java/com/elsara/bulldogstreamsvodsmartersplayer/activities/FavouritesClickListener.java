/*
 * Routes debounced clicks on its PlayListSubCatActivity view into the activity's one onclick(view)
 * handler, so all click behaviour for that screen stays in the activity.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class FavouritesClickListener extends butterknife.internal.DebouncingOnClickListener {
	final PlayListSubCatActivity_ViewBinding binding;
	final PlayListSubCatActivity activity;

	FavouritesClickListener(PlayListSubCatActivity_ViewBinding playListSubCatActivity_ViewBinding, PlayListSubCatActivity playListSubCatActivity) {
		binding = playListSubCatActivity_ViewBinding;
		activity = playListSubCatActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
