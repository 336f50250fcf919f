/*
 * Click handler that closes the bottom sheet it was built with; the series category adapter it
 * holds plays no part in onClick.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelRenameDialogListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final BottomSheetDialog dialog;

    CancelRenameDialogListener(SeriesPlaylistCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
