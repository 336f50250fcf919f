/*
 * Handles Delete in the bottom options sheet. It asks for confirmation through confirmDelete and
 * closes the sheet; the deletion itself is left to the confirmation's yes button.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteOptionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;
    final BottomSheetDialog dialog;

    DeleteOptionListener(PlaylistCategoryAdapter adapter, String categoryId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmDelete(categoryId);
        dialog.dismiss();
    }
}
