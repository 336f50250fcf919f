/*
 * Click handler that starts the playlist adapter's delete confirmation for the captured playlist
 * id, then closes the adapter's options dialog when it exists and is showing.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class DeleteAndDismissListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;
    final String playlistId;

    DeleteAndDismissListener(PlaylistCategoryAdapter manager, String playlistId) {
        this.manager = manager;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(View view) {
        manager.confirmDelete(playlistId);
        // The null check covers the case where no options dialog was ever created.
        if (manager.optionsDialog != null) {
            if (manager.optionsDialog.isShowing()) {
                manager.optionsDialog.dismiss();
            }
        }
    }
}
