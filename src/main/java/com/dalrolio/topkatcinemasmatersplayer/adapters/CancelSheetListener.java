/*
 * Cancel row handler for the options sheet built in PlaylistAdapter.showOptionsSheet; it closes
 * the sheet it was given, so no rename or delete action starts.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelSheetListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final BottomSheetDialog sheet;

    CancelSheetListener(PlaylistAdapter adapter, BottomSheetDialog sheet) {
        this.adapter = adapter;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.sheet.dismiss();
    }
}
