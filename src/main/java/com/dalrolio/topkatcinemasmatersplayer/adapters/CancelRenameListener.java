/*
 * Cancel button of the rename sheet that PlaylistAdapter.showRenameDialog builds; clicking it
 * closes that sheet without reading the typed name or writing to the database.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelRenameListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final BottomSheetDialog sheet;

    CancelRenameListener(PlaylistAdapter adapter, BottomSheetDialog sheet) {
        this.adapter = adapter;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.sheet.dismiss();
    }
}
