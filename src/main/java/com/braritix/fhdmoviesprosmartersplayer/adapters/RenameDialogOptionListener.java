/*
 * Rename entry of the options dialog: it opens the rename alert for its category, then closes the
 * options dialog.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class RenameDialogOptionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;
    final String categoryName;

    RenameDialogOptionListener(PlaylistCategoryAdapter playlistCategoryAdapter, String categoryId, String categoryName) {
        adapter=playlistCategoryAdapter;
        this.categoryId=categoryId;
        this.categoryName=categoryName;
    }

    @Override
    public void onClick(View v) {
        // The rename alert is created first, while optionsDialog is still showing; showRenameAlert
        // copies that dialog's window attributes.
        adapter.showRenameAlert(categoryId, categoryName);
        if (adapter.optionsDialog.isShowing()) {
            adapter.optionsDialog.dismiss();
        }
    }
}
