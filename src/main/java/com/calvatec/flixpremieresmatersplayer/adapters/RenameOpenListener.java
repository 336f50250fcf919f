/*
 * Handles Rename in the large-screen options dialog. It opens the rename dialog for the captured
 * category while the options dialog still exists, then closes the options dialog.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class RenameOpenListener implements View.OnClickListener {

    final PlaylistCategoryAdapter owner;
    final String categoryId;
    final String categoryName;

    RenameOpenListener(PlaylistCategoryAdapter owner, String categoryId, String categoryName) {
        this.owner=owner;
        this.categoryId=categoryId;
        this.categoryName=categoryName;
    }

    @Override
    public void onClick(View view) {
        // This comes first because showRenameDialog copies its window attributes from
        // optionsDialog.
        owner.showRenameDialog(categoryId, categoryName);
        if (owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
