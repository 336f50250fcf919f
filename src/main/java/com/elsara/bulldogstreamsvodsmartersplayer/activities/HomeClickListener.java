/*
 * Passes each click that Butter Knife's debouncing lets through on its PlayListSubCatActivity view
 * to the activity's shared onclick(view), together with the view.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class HomeClickListener extends butterknife.internal.DebouncingOnClickListener {
	final PlayListSubCatActivity_ViewBinding binding;
	final PlayListSubCatActivity activity;

	HomeClickListener(PlayListSubCatActivity_ViewBinding playListSubCatActivity_ViewBinding, PlayListSubCatActivity playListSubCatActivity) {
		binding = playListSubCatActivity_ViewBinding;
		activity = playListSubCatActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onclick(view);
	}
}
