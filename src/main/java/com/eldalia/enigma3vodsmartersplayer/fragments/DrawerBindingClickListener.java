/*
 * Debounced click handler made from a drawer fragment and its view binding. ButterKnife's base
 * class filters rapid repeat taps, then doClick hands the tapped view to the fragment's onclick.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerBindingClickListener extends DebouncingOnClickListener {
	final DrawerFragment_ViewBinding binding;
	final DrawerFragment fragment;

	DrawerBindingClickListener(DrawerFragment_ViewBinding binding, DrawerFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onclick(view);
	}
}
