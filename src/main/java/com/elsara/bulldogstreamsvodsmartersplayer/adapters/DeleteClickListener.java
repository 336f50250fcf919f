/*
 * Bottom sheet button handler that passes its stored id to the adapter's confirmDelete and then
 * dismisses the sheet.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final String id;
    final BottomSheetDialog dialog;

    DeleteClickListener(SeriesPlaylistCategoryAdapter adapter, String id, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The id was captured at construction, so it names the entry the sheet was opened for.
        adapter.confirmDelete(this.id);
        dialog.dismiss();
    }
}
