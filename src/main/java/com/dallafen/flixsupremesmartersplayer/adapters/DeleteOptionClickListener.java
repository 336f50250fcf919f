/*
 * Delete row of the category options bottom sheet: it opens the confirmation dialog for the stored
 * category id and then closes the sheet.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteOptionClickListener implements View.OnClickListener {
    final PlaylistSeriesAdapter adapter;
    final String categoryId;
    final BottomSheetDialog dialog;

    DeleteOptionClickListener(PlaylistSeriesAdapter playlistSeriesAdapter, String categoryId, BottomSheetDialog bottomSheetDialog) {
        this.adapter = playlistSeriesAdapter;
        this.categoryId = categoryId;
        this.dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        // Nothing is deleted yet; the delete waits for the Yes button of the confirmation dialog.
        this.adapter.confirmDelete(this.categoryId);
        this.dialog.dismiss();
    }
}
