/*
 * Delete row of PlaylistCategoryAdapter's bottom sheet: asks that adapter for the delete
 * confirmation of the stored category, then dismisses the sheet so only the confirmation stays
 * visible.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SheetDeleteListener implements View.OnClickListener {
    final PlaylistCategoryAdapter fragment;
    final String categoryId;
    final BottomSheetDialog sheet;

    SheetDeleteListener(PlaylistCategoryAdapter fragment, String categoryId, BottomSheetDialog sheet) {
        this.fragment = fragment;
        this.categoryId = categoryId;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showDeleteConfirm(this.categoryId);
        this.sheet.dismiss();
    }
}
