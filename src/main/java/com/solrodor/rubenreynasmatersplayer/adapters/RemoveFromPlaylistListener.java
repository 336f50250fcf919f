/*
 * Handles the yes button of the removal dialog by deleting the entry from the adapter's playlist
 * database by id. When at least one row is deleted, it reloads the playlist screen and sets
 * movieLoaded.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class RemoveFromPlaylistListener implements DialogInterface.OnClickListener {

    final PlayListSubCatAdapter adapter;
    final int position;

    RemoveFromPlaylistListener(PlayListSubCatAdapter playListSubCatAdapter, int i) {
        this.adapter = playListSubCatAdapter;
        // Despite the field's name, this holds the movie or series id passed to confirmRemove.
        this.position = i;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // A missing database counts as zero rows deleted and leads to the error toast.
        int deleteByMovieId = this.adapter.playlistDb != null ? this.adapter.playlistDb.deleteByMovieId(this.position) : 0;
        if (deleteByMovieId > 0) {
            PlaylistHelper.showToast(this.adapter.context, "Removed From Playlist Successfully");
            this.adapter.activity.startLoadTask();
            ApiConstants.movieLoaded = true;
            return;
        }
        PlaylistHelper.showToast(this.adapter.context, "Error on Removing");
    }
}
