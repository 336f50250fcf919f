package com.eldalia.enigma3vodsmartersplayer.fragments;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;

/**
 * Confirm button that empties the cached favourite movies and the favourites list, then reloads.
 */
class FavoriteClearDialogListener implements DialogInterface.OnClickListener {
	final FavoriteMovieFragment fragment;

	FavoriteClearDialogListener(FavoriteMovieFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The cache is emptied first so the reload cannot refill from stale data.
		ItemListCache.getInstance().setItems(null);
		fragment.movies.clear();
		fragment.reload();
	}
}
