/*
 * Rename row of the options sheet: it opens the rename sheet prefilled with the stored name and
 * then closes the options sheet.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameOptionClickListener implements View.OnClickListener {
    final PlaylistSeriesAdapter adapter;
    final String categoryId;
    final String categoryName;
    final BottomSheetDialog dialog;

    RenameOptionClickListener(PlaylistSeriesAdapter playlistSeriesAdapter, String categoryId, String categoryName, BottomSheetDialog bottomSheetDialog) {
        this.adapter = playlistSeriesAdapter;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        // The rename sheet is a separate BottomSheetDialog, so dismissing this sheet afterwards
        // leaves the rename sheet open.
        this.adapter.showRenameDialog(this.categoryId, this.categoryName);
        this.dialog.dismiss();
    }
}
