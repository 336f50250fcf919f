/*
 * Swipe-to-refresh listener for series categories. A pull does not reload at once; it asks the
 * fragment to show its refresh dialog.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesCatRefreshListener implements
		SwipeRefreshLayout.OnRefreshListener {
	final SeriesCatFragment fragment;

	SeriesCatRefreshListener(SeriesCatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(){
		fragment.showRefreshDialog();
	}
}
