/*
 * Handles Delete in the large-screen options dialog. It opens the delete confirmation for the
 * captured category id, then closes the options dialog.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class DeleteActionListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final String categoryId;

    DeleteActionListener(PlaylistCategoryAdapter adapter, String categoryId) {
        this.adapter = adapter;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmDelete(categoryId);
        // The null and isShowing checks keep this harmless when the options dialog is already
        // gone.
        if (adapter.alertDialog != null && adapter.alertDialog.isShowing())
            adapter.alertDialog.dismiss();
    }
}
