/*
 * Delete option in PlaylistCategoryAdapter's options dialog: it asks that adapter to show the
 * delete confirmation for the stored category id, then closes the options dialog if it is still
 * showing.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final PlaylistCategoryAdapter fragment;
    final String categoryId;

    DeleteConfirmListener(PlaylistCategoryAdapter fragment, String categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showDeleteConfirm(this.categoryId);
        if (this.fragment.optionsDialog != null && this.fragment.optionsDialog.isShowing()) {
            this.fragment.optionsDialog.dismiss();
        }
    }
}
