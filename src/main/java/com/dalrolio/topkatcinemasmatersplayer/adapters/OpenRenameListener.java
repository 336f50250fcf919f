/*
 * Rename row of PlaylistAdapter's options sheet: it opens the rename sheet prefilled with the
 * stored category name, then closes the options sheet.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class OpenRenameListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final String categoryId;
    final String categoryName;
    final BottomSheetDialog sheet;

    OpenRenameListener(PlaylistAdapter adapter, String categoryId, String categoryName, BottomSheetDialog sheet) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        // categoryId and categoryName were captured when the options sheet was built, and the
        // rename sheet opens before this sheet is dismissed.
        this.adapter.showRenameDialog(this.categoryId, this.categoryName);
        this.sheet.dismiss();
    }
}
