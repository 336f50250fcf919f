/*
 * Handles Rename in the large-screen options dialog. It opens the rename dialog for the captured
 * category, then closes the options dialog.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class RenameActionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;
    final String categoryName;

    RenameActionListener(PlaylistCategoryAdapter adapter, String categoryId, String categoryName) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public void onClick(View view) {
        // showRenameDialog reads alertDialog's window attributes, and it is called while that
        // dialog still exists.
        adapter.showRenameDialog(categoryId, categoryName);
        if (adapter.alertDialog.isShowing())
            adapter.alertDialog.dismiss();
    }
}
