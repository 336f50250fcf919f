/*
 * Dialog button handler that asks the activity's dbHelper to delete items for the category text
 * given at construction, then shows a toast with the outcome.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class PlayListDeleteAllListener implements DialogInterface.OnClickListener {
   final PlayListSubCatActivity activity;
   final String text;

   PlayListDeleteAllListener(PlayListSubCatActivity activity, String text) {
      this.activity = activity;
      this.text = text;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Only a positive return counts as success; zero or a negative value falls through to the
      // error toast.
      if(this.activity.dbHelper.deleteItemsByCategory(this.text) > 0) {
         AppConstants.ALL_LOADED = true;
         DialogHelper.showToast(this.activity.context, this.activity.getString(R.string.all_movies_deleted));
         // Reloads the playlists so the list reflects the deletion; the error branch leaves the
         // list as it is.
         this.activity.loadPlaylistsAsync();
      } else {
         DialogHelper.showToast(this.activity.context, this.activity.getString(R.string.error_on_deleting_movie_please_try_again));
      }

   }
}
