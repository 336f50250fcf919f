/*
 * Closes the create-playlist dialog on cancel; the playlist popup hidden when the dialog opened
 * stays hidden.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.view.View;

class CancelPlaylistClickListener implements View.OnClickListener {
    final  CreatePlaylistClickListener param;
    CancelPlaylistClickListener( CreatePlaylistClickListener param) {
        this.param = param;
    }
    @Override
    public void onClick(View v) {
        AppUtils.createPlaylistDialog.dismiss();
    }
}
