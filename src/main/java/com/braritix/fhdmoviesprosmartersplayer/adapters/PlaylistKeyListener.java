/*
 * Cancel button of the rename sheet built in SeriesAdapter.showRenameDialog. It closes the sheet
 * without renaming anything.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class PlaylistKeyListener implements View.OnClickListener {
    final SeriesAdapter adapter;

    final BottomSheetDialog dialog;

    PlaylistKeyListener(SeriesAdapter adapter,  BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
