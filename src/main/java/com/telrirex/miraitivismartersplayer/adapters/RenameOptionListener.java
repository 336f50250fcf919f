/*
 * Handles Rename in the centered options dialog: it opens the rename dialog with the current name,
 * then closes the options dialog.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class RenameOptionListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;
    final String playlistId;
    final String name;

    RenameOptionListener(PlaylistCatAdapter adapter, String playlistId, String name) {
        owner = adapter;
        this.playlistId = playlistId;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        // showRenameDialog reads optionsDialog's window attributes, which exist here because only
        // showOptionsDialog attaches this listener.
        owner.showRenameDialog(playlistId, name);
        if (owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
