/*
 * Rename row handler of the options sheet. It opens the rename sheet prefilled with the category's
 * current name, then closes the options sheet so the two sheets are not stacked.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

final class RenameOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final String categoryId, categoryName;
    final BottomSheetDialog dialog;

    RenameOptionClickListener(PlaylistCategoryAdapter2 adapter, String categoryId, String categoryName, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // The rename sheet is a new dialog, so it stays shown after this sheet is dismissed.
        adapter.showRenameDialog(categoryId, categoryName);
        dialog.dismiss();
    }
}
