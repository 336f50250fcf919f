/*
 * Handles the rename option of a playlist category bottom sheet. It asks the adapter to show the
 * rename sheet for the stored id and name, then dismisses the options sheet.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String categoryId;
    final String categoryName;
    final BottomSheetDialog optionsSheet;

    RenameOptionClickListener(PlaylistCategoryAdapter owner, String categoryId, String categoryName, BottomSheetDialog optionsSheet) {
        this.owner = owner;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.optionsSheet = optionsSheet;
    }

    @Override
    public void onClick(View view) {
        this.owner.showRenameSheet(this.categoryId, this.categoryName);
        this.optionsSheet.dismiss();
    }
}
