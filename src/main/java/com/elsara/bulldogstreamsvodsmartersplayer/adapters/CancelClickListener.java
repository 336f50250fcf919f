/*
 * Bottom sheet button handler that only dismisses the sheet it was constructed with, leaving the
 * adapter untouched.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final BottomSheetDialog dialog;

    CancelClickListener(SeriesPlaylistCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing is the whole action; no adapter method runs.
        dialog.dismiss();
    }
}
