package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * Closes the rename sheet without saving.
 */
class CancelRenameDialogListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final BottomSheetDialog dialog;

    CancelRenameDialogListener(PlaylistCategoryAdapter2 adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
