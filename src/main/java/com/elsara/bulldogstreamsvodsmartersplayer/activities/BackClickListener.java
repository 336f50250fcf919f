/*
 * Forwards each click that gets through Butter Knife's debouncing on a view bound for
 * PlayListSubCatActivity to the activity's shared onclick(view), which gets the clicked view to
 * decide what to do.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class BackClickListener extends butterknife.internal.DebouncingOnClickListener {
	final PlayListSubCatActivity_ViewBinding binding;
	final PlayListSubCatActivity activity;

	BackClickListener(PlayListSubCatActivity_ViewBinding playListSubCatActivity_ViewBinding, PlayListSubCatActivity playListSubCatActivity) {
		binding = playListSubCatActivity_ViewBinding;
		activity = playListSubCatActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
