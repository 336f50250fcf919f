/*
 * Bottom sheet button handler whose only effect is dismissing the sheet it was constructed with,
 * without calling into the adapter.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameCancelListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final BottomSheetDialog dialog;

    RenameCancelListener(SeriesPlaylistCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
