/*
 * Confirm button for clearing a playlist category: it deletes every stored entry whose category is
 * categoryId, then reports the result.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class DeleteAllConfirmListener implements DialogInterface.OnClickListener {
  final String categoryId;
  final PlayListSubCatActivity activity;

  DeleteAllConfirmListener(PlayListSubCatActivity playListSubCatActivity, String categoryId) {
    this.activity = playListSubCatActivity;
    this.categoryId = categoryId;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // A return value above zero means at least one row was removed. An empty category deletes
    // nothing, so it takes the error path below.
    if (this.activity.dbHelper.deleteEntriesByCategory(this.categoryId) > 0) {
      // Sets the shared searchLoaded flag before reloading, so other code that reads it sees that
      // the data changed.
      ApiConstants.searchLoaded = true;
      PlaylistDialogs.showToast(this.activity.context, this.activity.getString(R.string.all_movies_deleted));
      // Reloads the list so the deleted entries disappear, and the return skips the error toast.
      this.activity.loadData();
      return;
    }
    // The list is not reloaded here, so what is on screen stays unchanged.
    PlaylistDialogs.showToast(this.activity.context, this.activity.getString(R.string.error_on_deleting_movie_please_try_again));
  }
}
