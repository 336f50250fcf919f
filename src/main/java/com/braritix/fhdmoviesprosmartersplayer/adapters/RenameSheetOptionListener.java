/*
 * Rename entry of the options bottom sheet: it opens the rename bottom sheet for its category,
 * pre-filled with the current name, and dismisses the options sheet it came from.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameSheetOptionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;
    final String categoryName;
    final BottomSheetDialog sheet;

    RenameSheetOptionListener(PlaylistCategoryAdapter playlistCategoryAdapter, String categoryId, String categoryName, BottomSheetDialog sheetDialog) {
        adapter = playlistCategoryAdapter;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        sheet = sheetDialog;
    }

    @Override
    public void onClick(View v) {
        adapter.showRenameSheet(categoryId, categoryName);
        sheet.dismiss();
    }
}
