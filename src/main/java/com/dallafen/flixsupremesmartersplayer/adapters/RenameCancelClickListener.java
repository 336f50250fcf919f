/*
 * Cancel button of the rename sheet: it closes the sheet without touching the database or
 * reloading the list.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameCancelClickListener implements View.OnClickListener {
    final PlaylistSeriesAdapter adapter;
    final BottomSheetDialog dialog;

    RenameCancelClickListener(PlaylistSeriesAdapter playlistSeriesAdapter, BottomSheetDialog bottomSheetDialog) {
        this.adapter = playlistSeriesAdapter;
        this.dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        // The options sheet was already dismissed when this sheet opened, so nothing is left
        // showing.
        this.dialog.dismiss();
    }
}
