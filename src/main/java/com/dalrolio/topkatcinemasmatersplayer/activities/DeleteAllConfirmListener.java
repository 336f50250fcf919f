/*
 * Confirm handler for a delete-all dialog. It deletes every stored item in the category given as
 * text, then shows a toast with the outcome. Only on success does it reload the list.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class DeleteAllConfirmListener implements DialogInterface.OnClickListener {
  final String text;
  final PlayListSubCatActivity activity;

  DeleteAllConfirmListener(PlayListSubCatActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    int rowsDeleted = activity.database.deleteItemsInCategory(text);
    // A count of zero, for example an empty category, takes the error toast and skips the reload.
    if (rowsDeleted > 0) {
      // The shared ApiConstants.dataLoaded flag is set before startLoading refreshes the list.
      ApiConstants.dataLoaded = true;
      PlaylistDialogs.showToast(activity.context, activity.getString(R.string.all_movies_deleted));
      activity.startLoading();
    } else {
      PlaylistDialogs.showToast(activity.context, activity.getString(R.string.error_on_deleting_movie_please_try_again));
    }
  }
}
