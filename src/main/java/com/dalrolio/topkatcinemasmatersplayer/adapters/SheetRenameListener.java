/*
 * Rename row of PlaylistCategoryAdapter's bottom sheet: it hands the stored id and name to
 * showRenameSheet, then dismisses this options sheet.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SheetRenameListener implements View.OnClickListener {
    final PlaylistCategoryAdapter fragment;
    final String categoryId;
    final String categoryName;
    final BottomSheetDialog sheet;

    SheetRenameListener(PlaylistCategoryAdapter fragment, String categoryId, String categoryName, BottomSheetDialog sheet) {
        this.fragment = fragment;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showRenameSheet(this.categoryId, this.categoryName);
        this.sheet.dismiss();
    }
}
