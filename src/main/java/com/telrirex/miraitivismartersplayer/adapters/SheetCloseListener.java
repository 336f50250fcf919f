/*
 * Closes the rename bottom sheet from its Cancel button and drops whatever name was typed; the
 * sheet is the one showRenameSheet built.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SheetCloseListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;
    final BottomSheetDialog sheet;

    SheetCloseListener(PlaylistCatAdapter adapter, BottomSheetDialog bottomSheetDialog) {
        owner = adapter;
        sheet = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}
