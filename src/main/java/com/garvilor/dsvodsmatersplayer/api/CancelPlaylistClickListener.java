/*
 * Closes the create-playlist dialog when its cancel button is pressed. The playlist picker that
 * was hidden when creation began is not shown again here.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.view.View;

class CancelPlaylistClickListener implements View.OnClickListener {
    final CreatePlaylistClickListener createDialogListener;

    CancelPlaylistClickListener(CreatePlaylistClickListener createDialogListener) {
        this.createDialogListener = createDialogListener;
    }

    @Override
    public void onClick(View cancelDialogBox) {
        DialogHelper.createPlaylistDialog.dismiss();
    }
}
