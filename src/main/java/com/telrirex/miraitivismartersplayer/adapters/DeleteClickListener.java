/*
 * Delete entry of the category options sheet. It opens the yes/no confirmation and closes the
 * sheet.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String playlistId;
    final BottomSheetDialog dialog;

    DeleteClickListener(PlaylistCategoryAdapter adapter, String playlistId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing is deleted at this point. Only the yes button of the confirmation dialog removes
        // the category.
        adapter.confirmDelete(playlistId);
        dialog.dismiss();
    }
}
