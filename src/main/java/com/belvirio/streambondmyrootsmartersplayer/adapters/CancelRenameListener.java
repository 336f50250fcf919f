/*
 * Cancel-button handler for the rename sheet opened by PlaylistCategoryAdapter2.showRenameDialog;
 * it closes that sheet without writing anything, while RenameConfirmListener2 handles saving.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

 class CancelRenameListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final BottomSheetDialog renameDialog;

    CancelRenameListener(PlaylistCategoryAdapter2 adapter, BottomSheetDialog renameDialog) {
        this.adapter = adapter;
        this.renameDialog = renameDialog;
    }

    @Override
    public void onClick(View v) {
        this.renameDialog.dismiss();
    }
}
