/*
 * Click handler that opens the series category adapter's rename sheet for the captured category id
 * and name, then closes the options sheet it was started from.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameCategoryListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;
    final String categoryId;
    final String categoryName;
    final BottomSheetDialog dialog;

    RenameCategoryListener(SeriesPlaylistCategoryAdapter adapter, String categoryId, String categoryName, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        adapter.showRenameSheet(categoryId, categoryName);
        dialog.dismiss();
    }
}
