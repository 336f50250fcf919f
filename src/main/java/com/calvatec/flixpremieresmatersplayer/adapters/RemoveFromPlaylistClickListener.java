/*
 * Confirm-button handler that deletes one item from the owner's playlist database by id. The
 * dialog is dismissed first; a positive delete count shows a success toast, reloads the owning
 * activity's playlist and sets AppConstants.dataLoaded, otherwise an error toast is shown.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class RemoveFromPlaylistClickListener implements DialogInterface.OnClickListener {
    final int itemId;
    final PlaylistSubCategoryAdapter owner;

    RemoveFromPlaylistClickListener(PlaylistSubCategoryAdapter owner, int itemId) {
        this.owner = owner;
        this.itemId = itemId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        int isDeleted = 0;
        // A null playlistDb leaves the count at zero, so it is reported as an error.
        if (owner.playlistDb != null) {
            isDeleted = owner.playlistDb.deleteMovie(itemId);
        }
        if (isDeleted > 0) {
            AppUtils.showToast(owner.context, "Removed From Playlist Successfully");
            owner.activity.loadPlaylist();
            AppConstants.dataLoaded = true;
        } else {
            AppUtils.showToast(owner.context, "Error on Removing");
        }
    }
}
