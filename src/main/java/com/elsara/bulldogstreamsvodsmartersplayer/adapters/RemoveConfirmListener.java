/*
 * Positive-button handler of a remove-from-playlist confirmation: it closes the dialog, deletes
 * playlist rows by the id held in position, and on success refreshes the adapter's activity and
 * raises Constants.movieLoaded.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class RemoveConfirmListener implements DialogInterface.OnClickListener {
    final int position;
    final SubCategoryAdapter adapter;

    RemoveConfirmListener(SubCategoryAdapter subCategoryAdapter, int position) {
        this.adapter = subCategoryAdapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // A null playlistDb counts as zero rows removed, so that case ends in the error toast
        // instead of a crash.
        int removedCount = this.adapter.playlistDb != null ? this.adapter.playlistDb.deleteByMovieSeriesId(this.position) : 0;
        if (removedCount > 0) {
            PlaylistHelper.showToast(this.adapter.context, "Removed From Playlist Successfully");
            this.adapter.activity.refresh();
            Constants.movieLoaded = true;
            return;
        }
        PlaylistHelper.showToast(this.adapter.context, "Error on Removing");
    }
}
