/*
 * Handles the rename choice in the centered options dialog: it opens the rename dialog for the
 * category, then closes the options dialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class RenameOptionClickListener implements View.OnClickListener {
    final String playlistId;
    final PlaylistCategoryAdapter owner;
    final String name;
    RenameOptionClickListener(PlaylistCategoryAdapter owner, String playlistId, String name) {
        this.owner = owner;
        this.playlistId = playlistId;
        this.name = name;
    }

    public void onClick(View view) {
            owner.showRenameDialog(playlistId, name);

            // Precondition: optionsDialog is set. This holds because this listener is only
            // attached inside showOptionsDialog, which assigns optionsDialog before any click can
            // occur.
            if (owner.optionsDialog.isShowing()) {
                owner.optionsDialog.dismiss();

            }
        }
}
