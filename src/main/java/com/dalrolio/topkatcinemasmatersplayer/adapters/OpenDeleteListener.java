/*
 * Delete row of PlaylistAdapter's options sheet: it opens the delete confirmation dialog for the
 * stored category id and then closes the sheet, so only the confirmation remains on screen.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class OpenDeleteListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final String categoryId;
    final BottomSheetDialog sheet;

    OpenDeleteListener(PlaylistAdapter adapter, String categoryId, BottomSheetDialog sheet) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.adapter.confirmDelete(this.categoryId);
        this.sheet.dismiss();
    }
}
