/*
 * Rename option in PlaylistCategoryAdapter's options dialog: shows the rename dialog for the
 * stored id and name, then closes the options dialog.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class RenameConfirmListener implements View.OnClickListener {
    final PlaylistCategoryAdapter fragment;
    final String categoryId;
    final String categoryName;

    RenameConfirmListener(PlaylistCategoryAdapter fragment, String categoryId, String categoryName) {
        this.fragment = fragment;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showRenameDialog(this.categoryId, this.categoryName);
        // optionsDialog is read here without a null check, so it must be set whenever this
        // listener can fire.
        if (this.fragment.optionsDialog.isShowing()) {
            this.fragment.optionsDialog.dismiss();
        }
    }
}
