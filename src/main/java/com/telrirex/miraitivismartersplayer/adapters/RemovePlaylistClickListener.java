/*
 * Positive button of the remove confirmation dialog. It dismisses the dialog, then deletes by id
 * through the adapter's favorites helper. On a positive row count it shows a success toast,
 * reloads the activity's playlist asynchronously and raises Constants.moviesLoaded; otherwise it
 * shows an error toast.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

/**
 * Positive button of the remove confirmation dialog; removes the captured movie or series id
 * (held in position) from the playlist the screen shows.
 */
class RemovePlaylistClickListener implements DialogInterface.OnClickListener {
    
    final PlaylistItemAdapter fragment;
    final int position;
    
    RemovePlaylistClickListener(PlaylistItemAdapter f, int pos) {
        fragment = f;
        position = pos;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // rows stays 0 when favorites is null, which leads to the error toast.
        int rows = 0;
        if (fragment. favorites != null) {
            // The activity's categoryId is passed alongside the id to the delete call.
            rows = fragment. favorites.deleteStreamByMovieSeriesId(position, fragment. activity.categoryId);
        }
        if (rows > 0) {
            PlaylistDialogHelper.showToast(fragment. context, "Removed From Playlist Successfully");
            fragment. activity.loadPlaylistAsync();
            Constants.moviesLoaded = true;
        } else {
            PlaylistDialogHelper.showToast(fragment. context, "Error on Removing");
        }
    }
}
