package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/**
 * Rename entry in the options dialog: opens the rename dialog with the stored playlist id and
 * name, then closes the options dialog.
 */
class PopupRenameClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String playlistId;
    final String playlistName;

    PopupRenameClickListener(PlaylistCategoryAdapter owner, String playlistId, String playlistName) {
        this.owner = owner;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
    }

    @Override
    public void onClick(View view) {
        owner.showRenameDialog(playlistId, playlistName);
        // Unlike the other options-dialog listeners, this one has no null check on optionsDialog,
        // so it must be set before a click arrives.
        if (owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
