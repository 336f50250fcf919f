/*
 * Handles Delete in the options dialog used on large screens: it opens the delete confirmation for
 * the captured category, then closes the options dialog held by the adapter.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class DeleteOpenListener implements View.OnClickListener {

    final PlaylistCategoryAdapter owner;
    final String categoryId;

    DeleteOpenListener(PlaylistCategoryAdapter owner, String categoryId) {
        this.owner=owner;
        this.categoryId=categoryId;
    }

    @Override
    public void onClick(View view) {
        owner.confirmDelete(categoryId);
        // The null and showing checks let this run even if the dialog is gone or already closed.
        if (owner.optionsDialog != null && owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
