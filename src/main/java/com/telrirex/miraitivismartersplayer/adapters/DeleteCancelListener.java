/*
 * Closes the delete confirmation dialog built by PlaylistCatAdapter.confirmDelete when its No
 * button is pressed, and leaves the playlist as it is.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final PlaylistCatAdapter owner;

    DeleteCancelListener(PlaylistCatAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
