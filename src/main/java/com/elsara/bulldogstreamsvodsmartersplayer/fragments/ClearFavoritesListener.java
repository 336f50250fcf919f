/*
 * Handles a dialog button press by setting the shared CategoryCache items to null, clearing the
 * fragment's seriesList, then calling reload on the fragment; the dialog and button index are not
 * read.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.store.CategoryCache;

class ClearFavoritesListener implements DialogInterface.OnClickListener {
   ClearFavoritesListener(FavoriteSeriesFragment fragment) {
      this.fragment = fragment;
   }

   public void onClick(DialogInterface dialog, int which) {
      CategoryCache.getInstance().setItems(null);
      this.fragment.seriesList.clear();
      this.fragment.reload();
   }

   final FavoriteSeriesFragment fragment;
}
