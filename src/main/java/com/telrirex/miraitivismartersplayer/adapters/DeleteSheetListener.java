/*
 * Handles Delete in the options bottom sheet used on other screen sizes: it opens the delete
 * confirmation dialog for the stored playlist id, then dismisses the sheet it was attached to.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteSheetListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;
    final String playlistId;
    final BottomSheetDialog sheet;

    DeleteSheetListener(PlaylistCatAdapter adapter, String playlistId, BottomSheetDialog bottomSheetDialog) {
        owner = adapter;
        this.playlistId = playlistId;
        sheet = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        owner.confirmDelete(playlistId);
        sheet.dismiss();
    }
}
