/*
 * Click handler for the create-playlist dialog's cancel button; it dismisses the dialog held in
 * PlaylistDialogHelper's shared static field.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.view.View;

class CancelPlaylistClickListener implements View.OnClickListener {
    final CreatePlaylistClickListener owner;

    CancelPlaylistClickListener(CreatePlaylistClickListener owner) {
        this.owner = owner;

    }

    public void onClick(View view) {
        PlaylistDialogHelper.createPlaylistDialog.dismiss();
    }
}
