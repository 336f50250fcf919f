/*
 * Cancel handler for the options bottom sheet from showOptionsSheet; it dismisses the sheet passed
 * in at construction rather than any dialog field of the adapter.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CloseSheetListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final BottomSheetDialog sheet;

    CloseSheetListener(PlaylistCategoryAdapter playlistCategoryAdapter, BottomSheetDialog sheetDialog) {
        adapter = playlistCategoryAdapter;
        sheet = sheetDialog;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
