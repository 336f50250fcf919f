/*
 * Confirms a bulk delete: a button press deletes the streams of one category through the
 * activity's dbHelper, shows a success or error toast, and on success reloads the list.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class PlayListDeleteAllDialogListener implements DialogInterface.OnClickListener {

  final PlayListSubCatActivity activity;
  /**
   * Category key handed to deleteStreamsByCategory when the button is pressed.
   */
  final String movieId;

  PlayListDeleteAllDialogListener(final PlayListSubCatActivity playListSubCatActivity, final String movieId) {
    this.activity = playListSubCatActivity;
    this.movieId = movieId;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {

    // Only a result above zero counts as success; a result of 0 or below takes the error branch
    // and the list is not reloaded.
    if (activity.dbHelper.deleteStreamsByCategory(movieId) > 0) {
      Constants.actionSearchDone = true;
      DialogHelper.showToast(activity.context, activity.getString(R.string.all_movies_deleted));
      // The reload runs only after a successful delete, after the shared flag and toast are set.
      activity.startLoadTask();
    } else {
      DialogHelper.showToast(activity.context, activity.getString(R.string.error_on_deleting_movie_please_try_again));
    }
  }
}
