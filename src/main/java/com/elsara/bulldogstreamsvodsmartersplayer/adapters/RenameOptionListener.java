/*
 * Handles Rename in the bottom options sheet. It opens the rename sheet for the captured category,
 * then closes the options sheet.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameOptionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;
    final String categoryName;
    final BottomSheetDialog dialog;

    RenameOptionListener(PlaylistCategoryAdapter adapter, String categoryId, String categoryName, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The rename sheet is a separate dialog object, so dismissing the options sheet afterwards
        // leaves it open.
        adapter.showRenameSheet(categoryId, categoryName);
        dialog.dismiss();
    }
}
