/*
 * Click handler that only dismisses the bottom sheet it was given; the series category adapter it
 * stores is never read by onClick.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelCategorySheetListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final BottomSheetDialog dialog;

    CancelCategorySheetListener(SeriesPlaylistCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
