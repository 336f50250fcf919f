package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

/**
 * Rename entry in the options dialog: opens the rename dialog with the stored name and second
 * value, then closes the options dialog.
 */
class PopupRenameClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String playlistName;
    final String secondaryValue;

    PopupRenameClickListener(PlaylistCategoryAdapter owner, String playlistName, String secondaryValue) {
        this.owner = owner;
        this.playlistName = playlistName;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public void onClick(View view) {
        owner.showRenameDialog(playlistName, secondaryValue);
        // Unlike the other options-dialog listeners, this one has no null check on optionsDialog,
        // so it must be set before a click arrives.
        if (owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
