/*
 * Confirm-button handler that deletes one movie or series from the playlist selected in the
 * owner's activity, identified by its categoryId, through the owner's playlistDb. On a positive
 * count it shows a toast, reloads the playlist through the activity and sets the static
 * loadingFlag. A null playlistDb leaves result at 0, so the error toast appears.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class RemoveFromPlaylistListener implements DialogInterface.OnClickListener {
    final PlaylistAdapter2 owner;
    final int position;

    RemoveFromPlaylistListener(PlaylistAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        int result = 0;
        // position holds the movie or series id; it is removed from the playlist the screen shows.
        int playlistId = position;
        if (owner.playlistDb != null) {
            result = owner.playlistDb.deleteMovieSeries(playlistId, owner.activity.categoryId);
        }
        if (result > 0) {
            AppUtils.showToast(owner.context, "Removed From Playlist Successfully");
            owner.activity.loadPlaylist();
            AppConstants.loadingFlag = true;

        } else {
            AppUtils.showToast(owner.context, "Error on Removing");
        }
    }
}
