/*
 * Handles Delete in the centered options dialog used on large screens: it opens the delete
 * confirmation, then closes the options dialog if it is still showing.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class DeleteOptionListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;
    final String playlistId;

    DeleteOptionListener(PlaylistCatAdapter adapter, String playlistId) {
        owner = adapter;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(View view) {
        owner.confirmDelete(playlistId);
        // The confirmation is a separate AlertDialog, so closing the options dialog afterwards
        // leaves it open.
        if (owner.optionsDialog != null && owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
