/*
 * Handles the rename entry of the small-screen options sheet: it opens the rename sheet for the
 * stored id and name, then dismisses the options sheet, so the rename form takes its place.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String playlistId;
    final String playlistName;
    final BottomSheetDialog dialog;

    RenameOptionClickListener(PlaylistCategoryAdapter owner, String playlistId, String playlistName, BottomSheetDialog dialog) {
        this.owner = owner;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.showRenameSheet(playlistId, playlistName);
        dialog.dismiss();
    }
}
