package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * Closes the options sheet without any change. The adapter reference is unused.
 */
class CancelCategorySheetListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final BottomSheetDialog dialog;

    CancelCategorySheetListener(PlaylistCategoryAdapter2 adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
