/*
 * Positive-button handler of the delete confirmation. It removes the category id through the
 * adapter's playlist database, reports the outcome in a toast, and closes the dialog on every
 * path.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Deletes the category, reloading the list only when at least one row was removed.
 */
class SeriesPlaylistDeleteConfirmListener implements DialogInterface.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final String id;

    SeriesPlaylistDeleteConfirmListener(SeriesPlaylistCategoryAdapter adapter, String id) {
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The returned count alone decides between the success and error branches below.
        int deleteCount = adapter.playlistDb.deleteSeriesCategory(this.id);
        // A count of zero means no row matched the id; the list is left as is and a generic error
        // shown.
        if (deleteCount > 0) {
            // The reload starts before the toast, and it goes through the fragment rather than
            // this adapter's list.
            adapter.fragment.startLoading();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_deleted_successfully), Toast.LENGTH_SHORT).show();
        } else {
            PlaylistHelper.showToast(adapter.context, "Some error occur");
        }
        // Runs on both branches, so the dialog never stays open after a delete attempt.
        dialog.dismiss();
    }
}
