/*
 * Handles the delete choice in the centered options dialog: it opens the delete confirmation for
 * the category, then closes the options dialog if one is showing.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class DeleteOptionClickListener implements View.OnClickListener {
    final String playlistId;
    final PlaylistCategoryAdapter owner;
    DeleteOptionClickListener(PlaylistCategoryAdapter owner, String playlistId) {
        this.owner = owner;
        this.playlistId = playlistId;
    }

    public void onClick(View view) {
           owner.confirmDelete(playlistId);

            // The null check covers the case where optionsDialog was never created.
            if (owner.optionsDialog != null && owner.optionsDialog.isShowing()) {
                owner.optionsDialog.dismiss();

            }
        }
}
