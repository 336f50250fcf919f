/*
 * Rename entry of the category options sheet. It opens the rename sheet with this category's id
 * and current name, then closes the options sheet.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String playlistId;
    final String playlistName;
    final BottomSheetDialog dialog;

    RenameClickListener(PlaylistCategoryAdapter adapter, String playlistId, String playlistName, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The rename sheet is shown before this sheet is dismissed; the two are separate
        // BottomSheetDialog instances.
        adapter.showRenameDialog(playlistId, playlistName);
        dialog.dismiss();
    }
}
