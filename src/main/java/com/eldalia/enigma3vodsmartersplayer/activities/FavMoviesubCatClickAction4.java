/*
 * Butterknife click listener for a view bound in FavMoviesubCatActivity_ViewBinding; the
 * debouncing base class drops rapid repeat clicks, and doClick sends the clicked view on to the
 * activity's onclick.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

/**
 * Forwards a bound view's click to the activity
 */
class FavMoviesubCatClickAction4 extends butterknife.internal.DebouncingOnClickListener {
	final FavMoviesubCatActivity_ViewBinding binding;
	final FavMoviesubCatActivity activity;

	FavMoviesubCatClickAction4(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override public void doClick(View v) {
		this.activity.onclick(v);
	}
}
