/*
 * Click handler for the create-playlist dialog's cancel button; it dismisses the dialog held in
 * the shared PlaylistDialogs.createPlaylistDialog field.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.view.View;

class CancelPlaylistClickListener implements View.OnClickListener {
    CancelPlaylistClickListener(CreatePlaylistClickListener parentListener) {
        this.parentListener =parentListener;
    }
    @Override
    public void onClick(View view) {
        PlaylistDialogs.createPlaylistDialog.dismiss();
    }
    final CreatePlaylistClickListener parentListener;
}
