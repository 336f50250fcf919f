/*
 * Cancel button for a bottom sheet opened by the series playlist adapter: a click closes the sheet
 * captured at construction and changes no playlist data.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelSheetClickListener implements View.OnClickListener {
    final SeriesPlaylistAdapter adapter;
    final BottomSheetDialog dialog;

    CancelSheetClickListener(SeriesPlaylistAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
