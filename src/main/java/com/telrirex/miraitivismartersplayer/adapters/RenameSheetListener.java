package com.telrirex.miraitivismartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameSheetListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;
    final String playlistId;
    final String name;
    final BottomSheetDialog sheet;

    RenameSheetListener(PlaylistCatAdapter adapter, String str, String str2, BottomSheetDialog bottomSheetDialog) {
        owner = adapter;
        playlistId = str;
        name = str2;
        sheet = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        // Opens the rename sheet first, then closes the options sheet that launched it.
        owner.showRenameSheet(playlistId, name);
        sheet.dismiss();
    }
}
