/*
 * Cancel button of the rename bottom sheet. It dismisses the sheet it was created with and
 * discards any edited name, since nothing reaches the database.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DismissSheetListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final BottomSheetDialog dialog;

    DismissSheetListener( PlaylistCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
