/*
 * Starts the delete flow for one playlist category through the adapter's confirmDelete, then
 * closes the adapter's options dialog if it is open.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String categoryId;

    ConfirmDeleteClickListener(PlaylistCategoryAdapter owner, String categoryId) {
        this.owner = owner;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(View view) {
        this.owner.confirmDelete(this.categoryId);
        // The null and showing check makes this do nothing when no options dialog was ever created
        // or it has already closed.
        if(this.owner.optionsDialog != null && this.owner.optionsDialog.isShowing()) {
            this.owner.optionsDialog.dismiss();
        }

    }
}
