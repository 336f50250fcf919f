/*
 * Click handler that closes the playlist adapter's rename dialog, but only when the dialog exists
 * and is currently showing.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class DismissShownDialogListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;

    DismissShownDialogListener(PlaylistCategoryAdapter manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        if (manager.renameDialog != null) {
            if (manager.renameDialog.isShowing()) {
                manager.renameDialog.dismiss();
            }
        }
    }
}
