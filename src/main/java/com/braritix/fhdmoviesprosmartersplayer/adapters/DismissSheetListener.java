/*
 * Cancel handler for the rename bottom sheet from showRenameSheet; it dismisses that sheet without
 * saving anything typed into it.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DismissSheetListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final BottomSheetDialog sheet;

    DismissSheetListener(PlaylistCategoryAdapter playlistCategoryAdapter, BottomSheetDialog sheetDialog) {
        adapter=playlistCategoryAdapter;
        sheet=sheetDialog;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
