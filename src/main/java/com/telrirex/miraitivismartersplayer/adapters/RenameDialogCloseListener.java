/*
 * Closes the adapter's rename dialog from its Cancel button and discards any typed name; the null
 * and isShowing checks make repeated clicks do nothing.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class RenameDialogCloseListener implements View.OnClickListener {
    final PlaylistCatAdapter owner;

    RenameDialogCloseListener(PlaylistCatAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        if (owner.renameDialog != null && owner.renameDialog.isShowing()) {
            owner.renameDialog.dismiss();
        }
    }
}
