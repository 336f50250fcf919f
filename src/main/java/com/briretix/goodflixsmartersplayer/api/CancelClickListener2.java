/*
 * Closes the shared create-playlist dialog held by PlaylistDialogs when cancel is tapped, leaving
 * the earlier hidden playlist popup hidden.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    final CreatePlaylistClickListener parent;

    CancelClickListener2(CreatePlaylistClickListener listener) {
        this.parent = listener;
    }

    public void onClick(View view) {
        PlaylistDialogs.createPlaylistDialog.dismiss();
    }
}
