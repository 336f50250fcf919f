/*
 * Closes the large-screen rename dialog without saving. The checks make a click harmless when
 * renameDialog is null or already closed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class RenameDialogCancelListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;

    RenameDialogCancelListener(PlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.renameDialog != null && adapter.renameDialog.isShowing())
            adapter.renameDialog.dismiss();
    }
}
