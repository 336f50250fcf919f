/*
 * Positive-button handler for the playlist removal dialog. It dismisses the dialog and deletes the
 * playlist rows for the stored id. When the count is above zero, it shows a success toast, asks
 * the host activity to reload and sets movieLoaded.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class RemoveConfirmListener implements DialogInterface.OnClickListener {
    final PlaylistSubCatAdapter adapter;
    final int position;
    RemoveConfirmListener(PlaylistSubCatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        // position holds the movie/series id from showRemoveDialog. A missing playlist database
        // counts as zero, giving the error toast.
        final int entriesByMovieSeriesId = this.adapter.playlistDb != null ? this.adapter.playlistDb.deleteEntriesByMovieSeriesId(position) : 0;
        if (entriesByMovieSeriesId > 0) {
            PlaylistDialogs.showToast(this.adapter.context, "Removed From Playlist Successfully");

            this.adapter.activity.loadData();
            ApiConstants.movieLoaded = true;

        } else {
            PlaylistDialogs.showToast(this.adapter.context, "Error on Removing");
        }
    }
}
