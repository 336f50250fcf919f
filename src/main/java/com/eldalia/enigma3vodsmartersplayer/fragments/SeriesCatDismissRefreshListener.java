/*
 * Dialog button handler that stops the series fragment's swipe-refresh spinner if it is running.
 * The null check covers a fragment whose refresh layout is not set.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

class SeriesCatDismissRefreshListener implements
		DialogInterface.OnClickListener {
	final SeriesCatFragment fragment;

	SeriesCatDismissRefreshListener(SeriesCatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()){
			fragment.swipeRefreshLayout.setRefreshing(false);
		}
	}
}
