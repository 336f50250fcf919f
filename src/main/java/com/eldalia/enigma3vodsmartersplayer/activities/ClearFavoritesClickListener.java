package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;

/**
 * Flushes the favourite movies cache and reloads the favorite movies.
 */
class ClearFavoritesClickListener implements DialogInterface.OnClickListener {
	final FavMoviesubCatActivity activity;

	ClearFavoritesClickListener(FavMoviesubCatActivity activity) {
		this.activity = activity;
	}

	@Override public void onClick(DialogInterface dialog, int which) {
		//---------------------------------------------------------------------------------------
		// Flush the cache, empty the list and reload it
		//---------------------------------------------------------------------------------------
		ItemListCache.getInstance().setItems(null);
		// The list is emptied after the cache flush, so the reload starts from nothing.
		this.activity.movies.clear();
		this.activity.loadFavorites();
	}
}
