/*
 * Handles the delete choice in the bottom sheet: it opens the delete confirmation for the category
 * and dismisses the sheet that held the choice.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteSheetClickListener implements View.OnClickListener {
    final String playlistId;
    final PlaylistCategoryAdapter owner;
    final BottomSheetDialog dialog;
    DeleteSheetClickListener(PlaylistCategoryAdapter owner, String playlistId, BottomSheetDialog dialog) {
        this.owner = owner;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The confirmation is a separate dialog, so dismissing the sheet afterwards does not close
        // it.
        owner.confirmDelete(playlistId);
        dialog.dismiss();
    }
}
