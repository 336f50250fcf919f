/*
 * Confirm-button handler for removing every stream in one category: it asks the activity's
 * playlistDb to delete by categoryId, then reports the outcome with a toast.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class PlayListDeleteAllConfirmListener implements DialogInterface.OnClickListener {
   final PlayListSubCatActivity activity;
   final String categoryId;

   PlayListDeleteAllConfirmListener(PlayListSubCatActivity activity, String categoryId) {
      this.activity = activity;
      this.categoryId = categoryId;
   }

   public void onClick(DialogInterface dialog, int which) {
      // Only a result above zero is treated as success, so a result of 0 or below takes the
      // error-toast branch and the list is not reloaded.
      if(this.activity.playlistDb.deleteStreamsInCategory(this.categoryId) > 0) {
         Constants.searchLoaded = true;
         PlaylistDialogs.showToast(this.activity.context, this.activity.getString(R.string.all_movies_deleted));
         // Sets the search flag and reloads so the screen stops showing the deleted items.
         this.activity.loadData();
      } else {
         PlaylistDialogs.showToast(this.activity.context, this.activity.getString(R.string.error_on_deleting_movie_please_try_again));
      }

   }
}
