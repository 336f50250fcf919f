/*
 * Dialog button handler for the favourite-movies screen. It drops the shared category cache,
 * empties the activity's favouriteMovies list and has the activity reload its favourites.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryCacheManager;

class ClearFavoritesConfirmListener implements DialogInterface.OnClickListener {
  final FavMoviesubCatActivity activity;
  
  ClearFavoritesConfirmListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Clearing the shared cache before loadFavourites means the reload starts without the
    // previously cached categories.
    CategoryCacheManager.getInstance().setCategories(null);
    this.activity.favouriteMovies.clear();
    this.activity.loadFavourites();
  }
}
