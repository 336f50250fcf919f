/*
 * Cancel button of the rename dialog. It dismisses the adapter's renameDialog only when that
 * dialog exists and is showing, so a repeat tap does nothing.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class RenameDialogCancelListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;

    RenameDialogCancelListener(PlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.renameDialog != null && adapter.renameDialog.isShowing()) {
            adapter.renameDialog.dismiss();
        }
    }
}
