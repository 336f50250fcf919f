/*
 * Handles a press of any button on the dialog, since which is ignored: it clears the shared
 * category cache and this activity's fav_subcats list, then calls loadFavourites once both are
 * emptied.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.store.CategoryCache;

class ClearFavoritesDialogListener implements DialogInterface.OnClickListener {
  final FavMoviesubCatActivity activity;

  ClearFavoritesDialogListener(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    CategoryCache.getInstance().setCategories(null);
    activity.fav_subcats.clear();
    activity.loadFavourites();
  }
}
