/*
 * Swipe-to-refresh listener for the favourites list. A pull does not reload directly; it calls the
 * fragment's confirmRefresh instead.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteMovieRefreshListener implements
		SwipeRefreshLayout.OnRefreshListener {
	final FavoriteMovieFragment fragment;

	FavoriteMovieRefreshListener(FavoriteMovieFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(){
		fragment.confirmRefresh();
	}
}
