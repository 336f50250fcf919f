/*
 * Handles Rename in the options bottom sheet. It opens the rename bottom sheet for the captured
 * category with the current name prefilled, then closes the options sheet it was given at
 * construction.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameOptionListener implements View.OnClickListener {

    final PlaylistCategoryAdapter owner;
    final String categoryId;
    final String categoryName;
    final BottomSheetDialog dialog;

    RenameOptionListener(PlaylistCategoryAdapter owner, String categoryId, String categoryName, BottomSheetDialog dialog) {
        this.owner=owner;
        this.categoryId=categoryId;
        this.categoryName=categoryName;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        owner.showRenameSheet(categoryId, categoryName);
        dialog.dismiss();
    }
}
