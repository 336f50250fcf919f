/*
 * Click handler for the cancel button of the create-playlist dialog: it dismisses that shared
 * dialog and does not reopen the playlist picker.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.view.View;

class CancelPlaylistClickListener implements View.OnClickListener {
    final NewPlaylistClickListener parent;

    CancelPlaylistClickListener(NewPlaylistClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        PlaylistDialogs.createPlaylistDialog.dismiss();
    }
}
