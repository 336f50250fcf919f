/*
 * Bottom sheet button handler that passes its stored id and name to the adapter's
 * showRenameDialog, then dismisses the sheet.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final String id;
    final String name;
    final BottomSheetDialog dialog;

    RenameClickListener(SeriesPlaylistCategoryAdapter adapter, String id, String name, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.id = id;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The rename dialog is requested before the sheet closes; both values were fixed when the
        // sheet was built.
        adapter.showRenameDialog(this.id, this.name);
        dialog.dismiss();
    }
}
