/*
 * Closes the create-playlist dialog held in PlaylistHelper.createPlaylistDialog when the cancel
 * button in that dialog is clicked.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.view.View;

class CancelPlaylistClick implements View.OnClickListener {
    final CreatePlaylistClick parent;

    CancelPlaylistClick(CreatePlaylistClick parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        PlaylistHelper.createPlaylistDialog.dismiss();
    }
}
