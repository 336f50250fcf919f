/*
 * Positive-button handler for the playlist delete dialog. It asks the adapter's playlistDb to
 * delete the playlist by id. On success it has the adapter's fragment reload the series and shows
 * a localized toast; otherwise it shows a fixed-text toast through DialogHelper.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Confirms a playlist delete. A positive row count reloads the series list and shows a success
 * toast; zero rows shows a generic error.
 */
class SeriesPlaylistDeleteConfirmListener implements DialogInterface.OnClickListener {
    final SeriesPlaylistAdapter adapter;
    final String playlistId;

    SeriesPlaylistDeleteConfirmListener(SeriesPlaylistAdapter adapter, String playlistId) {
        this.adapter = adapter;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // deletePlaylistCategory returns a row count. Only a value above zero counts as success,
        // so zero or a negative value both take the error branch.
        if (adapter.playlistDb.deletePlaylistCategory(playlistId) > 0) {
            // The list is reloaded from the fragment rather than edited here, so the adapter data
            // follows the database.
            adapter.fragment.loadSeries();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_deleted_successfully),
                    Toast.LENGTH_SHORT).show();
        } else {
            DialogHelper.showToast(adapter.context, "Some error occur");
        }
        // The dialog closes whether the delete worked or not.
        dialog.dismiss();
    }
}
