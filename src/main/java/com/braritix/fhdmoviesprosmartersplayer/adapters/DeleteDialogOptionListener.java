/*
 * Delete entry of the options dialog: it opens the delete confirmation for its category, then
 * dismisses the adapter's optionsDialog if that dialog is still showing.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class DeleteDialogOptionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;

    DeleteDialogOptionListener(PlaylistCategoryAdapter playlistCategoryAdapter, String categoryId) {
        adapter=playlistCategoryAdapter;
        this.categoryId=categoryId;
    }

    @Override
    public void onClick(View v) {
        adapter.showDeleteDialog(categoryId);
        if (adapter.optionsDialog != null && adapter.optionsDialog.isShowing()) {
            adapter.optionsDialog.dismiss();
        }
    }
}
