/*
 * Delete entry of the category options sheet: it passes the category id to the adapter's
 * confirmDelete and closes the sheet. Nothing is removed until the user answers that dialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

 class DeleteOptionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final BottomSheetDialog sheetDialog;
    final String categoryId;

    DeleteOptionListener(PlaylistCategoryAdapter2 adapter, String categoryId, BottomSheetDialog sheetDialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public void onClick(View v) {
        this.adapter.confirmDelete(this.categoryId);
        this.sheetDialog.dismiss();
    }
}
