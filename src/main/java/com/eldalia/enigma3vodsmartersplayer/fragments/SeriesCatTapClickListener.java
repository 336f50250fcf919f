/*
 * Tap handler for series category views. The debouncing base class swallows repeat taps and
 * forwards each accepted one to the fragment's onclick.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatTapClickListener extends DebouncingOnClickListener {
	final SeriesCatFragment_ViewBinding binding;
	final SeriesCatFragment fragment;

	SeriesCatTapClickListener(SeriesCatFragment_ViewBinding binding, SeriesCatFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onclick(view);
	}
}
