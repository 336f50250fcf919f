/*
 * Rename option of the options bottom sheet. It opens the rename sheet for the same category id
 * and name, then dismisses the options sheet so only the rename form stays visible.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameOptionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;
    final String categoryName;
    final BottomSheetDialog dialog;

    RenameOptionListener(PlaylistCategoryAdapter adapter, String categoryId, String categoryName, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.showRenameSheet(categoryId, categoryName);
        dialog.dismiss();
    }
}
