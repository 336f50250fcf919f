/*
 * Closes the shared new-playlist dialog in PlayerHelper on click; the hidden playlist popup is not
 * shown again.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final NewPlaylistClickListener parent;

    CancelClickListener(NewPlaylistClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        PlayerHelper.createPlaylistDialog.dismiss();
    }
}
