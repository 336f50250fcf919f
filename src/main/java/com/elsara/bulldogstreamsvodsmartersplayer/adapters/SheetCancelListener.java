/*
 * Closes the bottom options sheet it was given when its Cancel text is tapped, leaving the
 * category unchanged.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SheetCancelListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final BottomSheetDialog dialog;

    SheetCancelListener(PlaylistCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
