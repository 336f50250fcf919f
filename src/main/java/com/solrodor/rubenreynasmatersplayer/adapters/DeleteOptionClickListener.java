/*
 * Handles the delete option of a playlist category bottom sheet by calling the adapter's
 * confirmDelete with the stored id and then dismissing that sheet.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String categoryId;
    final BottomSheetDialog optionsSheet;

    DeleteOptionClickListener(PlaylistCategoryAdapter owner, String categoryId, BottomSheetDialog optionsSheet) {
        this.owner = owner;
        this.categoryId = categoryId;
        this.optionsSheet = optionsSheet;
    }

    @Override
    public void onClick(View view) {
        this.owner.confirmDelete(this.categoryId);
        // Dismisses the sheet passed in at construction directly, not the adapter's optionsDialog
        // field.
        this.optionsSheet.dismiss();
    }
}
