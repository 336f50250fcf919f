/*
 * Click handler on the other playlist tab. It asks the owning fragment to show its movies.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

class PlaylistTabSecondaryClickListener implements View.OnClickListener {
	final PlaylistTabFragment fragment;

	PlaylistTabSecondaryClickListener(PlaylistTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.showMovies();
	}
}
