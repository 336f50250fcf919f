/*
 * Negative-button handler for the delete confirmation built in
 * PlaylistCategoryAdapter.showDeleteDialog; it only closes the dialog and leaves the playlist
 * database untouched.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;

    CancelDeleteListener(PlaylistCategoryAdapter playlistCategoryAdapter) {
        adapter=playlistCategoryAdapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
