/*
 * Handles the rename choice in the options bottom sheet: it opens a separate rename bottom sheet
 * prefilled with the category's name, then dismisses the options sheet.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameSheetClickListener implements View.OnClickListener {
    final String playlistId;
    final String name;
    final PlaylistCategoryAdapter owner;
    final BottomSheetDialog dialog;
    RenameSheetClickListener(PlaylistCategoryAdapter owner, String playlistId, String name, BottomSheetDialog dialog) {
        this.owner = owner;
        this.playlistId = playlistId;
        this.name = name;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The rename sheet is a separate dialog, so dismissing the options sheet after showing it
        // leaves the rename form open.
        owner.showRenameSheet(playlistId, name);
        dialog.dismiss();
    }
}
