/*
 * Click handler on a playlist tab. It tells the owning fragment to show its series content.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

class PlaylistTabPrimaryClickListener implements View.OnClickListener {
	final PlaylistTabFragment fragment;

	PlaylistTabPrimaryClickListener(PlaylistTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.showSeries();
	}
}
