/*
 * Delete entry of the options bottom sheet, mirroring the dialog path for non-large screens. It
 * shows the delete confirmation for the captured id and dismisses the sheet that was passed in.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteSheetListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final String playlistId;
     final BottomSheetDialog dialog;

     DeleteSheetListener(PlaylistCategoryAdapter adapter, String playlistId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.confirmDelete(playlistId);
        dialog.dismiss();
    }
}
