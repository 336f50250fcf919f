/*
 * Cancel handler for the rename alert built in showRenameAlert; it dismisses the adapter's
 * renameDialog field only when that field is set and the dialog is showing.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class CloseRenameDialogListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;

    CloseRenameDialogListener(PlaylistCategoryAdapter playlistCategoryAdapter) {
        adapter=playlistCategoryAdapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.renameDialog != null && adapter.renameDialog.isShowing()) {
            adapter.renameDialog.dismiss();
        }
    }
}
