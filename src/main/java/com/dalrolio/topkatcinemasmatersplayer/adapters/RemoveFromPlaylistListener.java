/*
 * Confirm button of a remove-from-playlist dialog. It dismisses the dialog and deletes the entry
 * through the adapter's categoryStore. On success it shows a toast, restarts loading in the
 * adapter's activity and sets ApiConstants.moviesLoaded.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class RemoveFromPlaylistListener implements DialogInterface.OnClickListener { final SubCategoryAdapter adapter;  final int position;  RemoveFromPlaylistListener(SubCategoryAdapter adapter, int position) { this.adapter = adapter; this.position = position; }  public void onClick(DialogInterface dialog, int which) {

        // Dismissed before the delete, so the dialog closes whatever the outcome.
        dialog.dismiss();
        /**
         * removing the item from the playlist, if a store is available
         */
        int channelId = this.adapter.categoryStore != null ? this.adapter.categoryStore.deleteByMovieId(this.position) : 0;
        // Only a positive count counts as removed; a missing store yields 0 and the error toast.
        if (channelId > 0) {
            PlaylistDialogs.showToast(this.adapter.context, "Removed From Playlist Successfully");
            this.adapter.activity.startLoading();
            ApiConstants.moviesLoaded =true;
        } else {
            PlaylistDialogs.showToast(this.adapter.context, "Error on Removing");
        }
    }
}
