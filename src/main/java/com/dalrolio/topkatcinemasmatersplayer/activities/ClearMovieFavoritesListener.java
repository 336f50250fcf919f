/*
 * Dialog button handler that empties the shared category cache and the activity's favorite movie
 * list, then has the activity load its movies again.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;

class ClearMovieFavoritesListener implements DialogInterface.OnClickListener {
  final FavMoviesubCatActivity activity;

  ClearMovieFavoritesListener(FavMoviesubCatActivity favMoviesubCatActivity) {
    this.activity = favMoviesubCatActivity;
  }


  @Override
  public void onClick(DialogInterface dialog, int which) {
    CategoryCache.getInstance().setItems(null);
    this.activity.favMovies.clear();
    // Runs only after both clears, so the reload begins from an empty list and a null cache.
    this.activity.loadMovies();
  }
}
