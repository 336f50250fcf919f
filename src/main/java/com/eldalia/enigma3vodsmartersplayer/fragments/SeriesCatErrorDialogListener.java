/*
 * Dialog button handler for the series fragment. It first stops any running swipe-refresh spinner,
 * then switches section through PlaylistDialogs with dropOnlySeries and the fragment's activity.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class SeriesCatErrorDialogListener implements
		DialogInterface.OnClickListener {
	final SeriesCatFragment fragment;

	SeriesCatErrorDialogListener(SeriesCatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The spinner is checked for null and for being active before it is stopped, so this works
		// whether or not a refresh was in progress.
		if(fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()){
			fragment.swipeRefreshLayout.setRefreshing(false);
		}
		PlaylistDialogs.switchSection(fragment.getActivity(), ApiConstants.dropOnlySeries);
	}
}
