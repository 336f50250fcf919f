/*
 * Handles the rename option in a series category options sheet. It asks the adapter to show the
 * rename dialog for the stored id and name, then dismisses the options sheet it was built with.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class ShowRenameDialogClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final String categoryId;
    final String categoryName;
    final BottomSheetDialog optionsSheet;

    ShowRenameDialogClickListener(SeriesPlaylistCategoryAdapter owner, String categoryId, String categoryName, BottomSheetDialog optionsSheet) {
        this.owner = owner;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.optionsSheet = optionsSheet;
    }

    @Override
    public void onClick(View view) {
        this.owner.showRenameDialog(this.categoryId, this.categoryName);
        this.optionsSheet.dismiss();
    }
}
