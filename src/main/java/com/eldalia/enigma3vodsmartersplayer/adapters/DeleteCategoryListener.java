/*
 * Click handler that starts the series category adapter's delete confirmation for the captured
 * category and then closes the bottom sheet it came from.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteCategoryListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final String categoryId;
    final BottomSheetDialog dialog;

    DeleteCategoryListener(SeriesPlaylistCategoryAdapter adapter, String categoryId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.confirmDelete(categoryId);
        // The sheet is closed after confirmDelete has been asked to start the confirmation.
        dialog.dismiss();
    }
}
