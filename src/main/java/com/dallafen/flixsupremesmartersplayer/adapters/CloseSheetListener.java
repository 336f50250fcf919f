/*
 * Cancel entry of the options bottom sheet. It dismisses only the sheet it was built with, which
 * is passed in because the adapter keeps no field for it.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CloseSheetListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final BottomSheetDialog dialog;

     CloseSheetListener(PlaylistCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
