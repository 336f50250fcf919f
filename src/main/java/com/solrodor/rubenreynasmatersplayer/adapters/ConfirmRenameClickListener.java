/*
 * Moves from the options dialog to the rename alert for one playlist category. It asks the adapter
 * to show the rename alert with the stored id and name, then closes the options dialog.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class ConfirmRenameClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String categoryId;
    final String categoryName;

    ConfirmRenameClickListener(PlaylistCategoryAdapter owner, String categoryId, String categoryName) {
        this.owner = owner;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public void onClick(View view) {
        this.owner.showRenameAlert(this.categoryId, this.categoryName);
        if(this.owner.optionsDialog.isShowing()) {
            this.owner.optionsDialog.dismiss();
        }

    }
}
