/*
 * Closes only the create-playlist dialog. The playlist popup hidden by CreatePlaylistClickListener
 * is not shown again here.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final CreatePlaylistClickListener parent;

    DismissDialogClickListener(CreatePlaylistClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        AppUtils.createPlaylistDialog.dismiss();
    }
}
