/*
 * Cancel button for the rename bottom sheet of the series playlist adapter: a click only dismisses
 * the sheet given at construction, leaving the playlist name unchanged.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameCancelListener implements View.OnClickListener {
    final SeriesPlaylistAdapter adapter;
    final BottomSheetDialog dialog;

    RenameCancelListener(SeriesPlaylistAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
