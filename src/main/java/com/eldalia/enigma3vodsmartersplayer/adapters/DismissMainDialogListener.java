/*
 * Click handler that closes the playlist adapter's options dialog, but only when that dialog
 * exists and is currently showing.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class DismissMainDialogListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;

    DismissMainDialogListener(PlaylistCategoryAdapter manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        if (manager.optionsDialog != null) {
            if (manager.optionsDialog.isShowing()) {
                manager.optionsDialog.dismiss();
            }
        }
    }
}
