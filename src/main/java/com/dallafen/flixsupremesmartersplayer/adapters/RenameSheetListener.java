/*
 * Rename entry of the options bottom sheet. It opens a separate rename sheet pre-filled with the
 * category's name, then dismisses the options sheet so only the rename sheet stays visible.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameSheetListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final String playlistId;
     final String playlistName;
     final BottomSheetDialog dialog;

     RenameSheetListener(PlaylistCategoryAdapter adapter, String playlistId, String playlistName, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.showRenameSheet(playlistId, playlistName);
        dialog.dismiss();
    }
}
