/*
 * Handles the delete entry of a series category options sheet. It asks the adapter to confirm
 * deletion of the stored category id, then dismisses that sheet.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteCategoryClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    /**
     * The id is captured when the sheet is built and passed unchanged to confirmDelete.
     */
    final String categoryId;
    final BottomSheetDialog optionsSheet;

    DeleteCategoryClickListener(SeriesPlaylistCategoryAdapter owner, String categoryId, BottomSheetDialog optionsSheet) {
        this.owner = owner;
        this.categoryId = categoryId;
        this.optionsSheet = optionsSheet;
    }

    @Override
    public void onClick(View view) {
        this.owner.confirmDelete(this.categoryId);
        this.optionsSheet.dismiss();
    }
}
