/*
 * Movie category press listener. The ButterKnife debouncing base drops quick repeats, and accepted
 * clicks go to the fragment's onclick with the pressed view.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatPressClickListener extends DebouncingOnClickListener {
	final MovieCatFragment_ViewBinding binding;
	final MovieCatFragment fragment;

	MovieCatPressClickListener(MovieCatFragment_ViewBinding binding, MovieCatFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onclick(view);
	}
}
