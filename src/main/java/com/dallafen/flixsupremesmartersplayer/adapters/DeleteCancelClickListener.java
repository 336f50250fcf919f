/*
 * Negative-button handler for the delete confirmation dialog that
 * PlaylistSeriesAdapter.confirmDelete builds; it only closes the dialog.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.DialogInterface;

class DeleteCancelClickListener implements DialogInterface.OnClickListener {
    final PlaylistSeriesAdapter adapter;

    DeleteCancelClickListener(PlaylistSeriesAdapter playlistSeriesAdapter) {
        this.adapter = playlistSeriesAdapter;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // Dismissing here leaves the series category and the list unchanged.
        dialogInterface.dismiss();
    }
}
