/*
 * Delete entry of the options bottom sheet: it opens the delete confirmation for its category,
 * then dismisses the sheet captured at construction, so only the confirmation stays on screen.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteSheetOptionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;
    final BottomSheetDialog sheet;

    DeleteSheetOptionListener(PlaylistCategoryAdapter playlistCategoryAdapter, String categoryId, BottomSheetDialog sheetDialog) {
        adapter = playlistCategoryAdapter;
        this.categoryId = categoryId;
        sheet = sheetDialog;
    }

    @Override
    public void onClick(View v) {
        adapter.showDeleteDialog(categoryId);
        sheet.dismiss();
    }
}
