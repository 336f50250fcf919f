/*
 * Rename entry of the category options sheet: it opens the rename sheet, prefilled with the name
 * captured at long-press time, and closes the options sheet.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

 class RenameOptionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final BottomSheetDialog sheetDialog;
    final String categoryId;
    final String categoryName;

    RenameOptionListener(PlaylistCategoryAdapter2 adapter, String categoryId, String categoryName, BottomSheetDialog sheetDialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public void onClick(View v) {
        // The rename sheet is shown before this sheet is dismissed; they are separate dialogs.
        this.adapter.showRenameDialog(this.categoryId, this.categoryName);
        this.sheetDialog.dismiss();
    }
}
