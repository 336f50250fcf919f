/*
 * Click handler that opens the playlist adapter's rename sheet for the captured playlist id and
 * name, then closes the options sheet it was started from.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameSheetItemListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;
    final String playlistId;
    final String playlistName;
    final BottomSheetDialog dialog;

    RenameSheetItemListener(PlaylistCategoryAdapter manager, String playlistId, String playlistName, BottomSheetDialog dialog) {
        this.manager = manager;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        manager.showRenameSheet(playlistId, playlistName);
        dialog.dismiss();
    }
}
