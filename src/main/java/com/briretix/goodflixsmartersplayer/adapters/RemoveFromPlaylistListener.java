/*
 * Confirmation button handler that deletes one playlist entry by movie or series id through the
 * owner's playlist database and then reports the result. On success it also restarts the owning
 * activity's load task and sets Constants.moviesLoaded.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class RemoveFromPlaylistListener implements DialogInterface.OnClickListener {
    final int itemId;
    final SubCategoryAdapter owner;

    RemoveFromPlaylistListener(SubCategoryAdapter owner, int itemId) {
        this.owner = owner;
        this.itemId = itemId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Starting at 0 means a null playlist database is reported as a removal error.
        int result = 0;
        if(owner.playlistDb != null) {
            result = owner.playlistDb.deleteByMovieSeriesId(this.itemId);
        }
        if (result > 0) {
            PlaylistDialogs.showMessage(owner.context, "Removed From Playlist Successfully");
            owner.activity.startLoadTask();
            Constants.moviesLoaded = true;
        } else {
            PlaylistDialogs.showMessage(owner.context, "Error on Removing");
        }
    }
}
