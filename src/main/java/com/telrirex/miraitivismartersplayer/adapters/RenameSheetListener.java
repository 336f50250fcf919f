/*
 * Handles Rename in the options bottom sheet: it opens the rename sheet, prefilled with the stored
 * name for this playlist id, then dismisses the options sheet so only the rename sheet remains.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameSheetListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;
    final String playlistId;
    final String name;
    final BottomSheetDialog sheet;

    RenameSheetListener(PlaylistCatAdapter adapter, String playlistId, String name, BottomSheetDialog bottomSheetDialog) {
        owner = adapter;
        this.playlistId = playlistId;
        this.name = name;
        sheet = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        owner.showRenameSheet(playlistId, name);
        sheet.dismiss();
    }
}
