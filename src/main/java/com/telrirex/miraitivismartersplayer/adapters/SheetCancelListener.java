/*
 * Closes the options bottom sheet from its Cancel entry without changing anything; the sheet is
 * the one showOptions passed in.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SheetCancelListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;
    final BottomSheetDialog sheet;

    SheetCancelListener(PlaylistCatAdapter adapter, BottomSheetDialog bottomSheetDialog) {
        owner = adapter;
        sheet = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}
