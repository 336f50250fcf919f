/*
 * Delete button on a playlist bottom sheet: it passes the playlist id fixed at construction to the
 * adapter's delete confirmation, then closes the sheet.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteSheetClickListener implements View.OnClickListener {
    final SeriesPlaylistAdapter adapter;
    final String playlistId;
    final BottomSheetDialog dialog;

    DeleteSheetClickListener(SeriesPlaylistAdapter adapter, String playlistId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The delete request runs before the dismissal, so the confirmation starts while the sheet
        // is still open.
        adapter.confirmDelete(playlistId);
        dialog.dismiss();
    }
}
