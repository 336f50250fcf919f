/*
 * Cancel handler for the Rename/Delete options sheet built in
 * PlaylistCategoryAdapter2.showOptionsSheet; it dismisses the sheet it was given and starts
 * neither the rename nor the delete flow.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

 class CancelSheetListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final BottomSheetDialog sheetDialog;

    CancelSheetListener(PlaylistCategoryAdapter2 adapter, BottomSheetDialog sheetDialog) {
        this.adapter = adapter;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public void onClick(View v) {
        this.sheetDialog.dismiss();
    }
}
