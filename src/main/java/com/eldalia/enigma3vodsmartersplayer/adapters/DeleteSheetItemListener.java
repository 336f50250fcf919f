/*
 * Click handler that asks the playlist adapter to confirm deletion of the captured playlist id,
 * then closes the bottom sheet that held the option.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteSheetItemListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;
    final String playlistId;
    final BottomSheetDialog dialog;

    DeleteSheetItemListener(PlaylistCategoryAdapter manager, String playlistId, BottomSheetDialog dialog) {
        this.manager = manager;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        manager.confirmDelete(playlistId);
        // The sheet closes after confirmDelete is called, whatever that call does.
        dialog.dismiss();
    }
}
