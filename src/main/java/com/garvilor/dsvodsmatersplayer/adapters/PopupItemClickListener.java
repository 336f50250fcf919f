/*
 * Delete entry of the adapter's options dialog: it asks the owner to confirm deletion of the
 * stored playlist id, then closes the shared options dialog.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class PopupItemClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String playlistId;

    PopupItemClickListener(PlaylistCategoryAdapter owner, String playlistId) {
        this.owner = owner;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(View view) {
        owner.confirmDelete(playlistId);
        // The null and isShowing checks let the click finish quietly when the options dialog was
        // never built or is already gone.
        if (owner.optionsDialog != null && owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
