/*
 * Rename button on a playlist bottom sheet: it asks the adapter to open its rename dialog for the
 * id and name captured at construction, then closes this sheet.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameSheetClickListener implements View.OnClickListener {
    final SeriesPlaylistAdapter adapter;
    final String playlistId;
    final String playlistName;
    final BottomSheetDialog dialog;

    RenameSheetClickListener(SeriesPlaylistAdapter adapter, String playlistId, String playlistName, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The rename dialog is requested first, so it is already open when this sheet closes.
        adapter.showRenameDialog(playlistId, playlistName);
        dialog.dismiss();
    }
}
