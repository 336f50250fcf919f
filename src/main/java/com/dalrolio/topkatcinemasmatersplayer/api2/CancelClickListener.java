/*
 * Closes the create-playlist dialog without saving. Unlike a successful create, it does not show
 * the hidden playlist picker again.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final NewPlaylistClickListener parent;

    CancelClickListener(NewPlaylistClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        PlaylistDialogs.createPlaylistDialog.dismiss();
    }
}
