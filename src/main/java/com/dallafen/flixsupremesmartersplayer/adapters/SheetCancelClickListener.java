/*
 * Cancel row of the category options sheet: it closes the sheet, leaves the category unchanged and
 * opens neither the rename sheet nor the delete dialog.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SheetCancelClickListener implements View.OnClickListener {
    final PlaylistSeriesAdapter adapter;
    final BottomSheetDialog dialog;

    SheetCancelClickListener(PlaylistSeriesAdapter playlistSeriesAdapter, BottomSheetDialog bottomSheetDialog) {
        this.adapter = playlistSeriesAdapter;
        this.dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
