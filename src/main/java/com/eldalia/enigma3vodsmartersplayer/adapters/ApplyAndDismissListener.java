/*
 * Click handler that asks the playlist adapter to open its rename dialog for the playlist id and
 * name captured at construction, then closes the adapter's options dialog if it is still showing.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class ApplyAndDismissListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;
    final String playlistId;
    final String playlistName;

    ApplyAndDismissListener(PlaylistCategoryAdapter manager, String playlistId, String playlistName) {
        this.manager = manager;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
    }

    @Override
    public void onClick(View view) {
        // The rename dialog is requested first, and the options dialog is closed only afterwards.
        manager.showRenameDialog(playlistId, playlistName);
        if (manager.optionsDialog.isShowing()) {
            manager.optionsDialog.dismiss();
        }
    }
}
