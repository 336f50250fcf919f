/*
 * Negative-button handler for the delete confirmation built by PlaylistAdapter.confirmDelete; it
 * only closes the dialog and leaves the category in place.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final PlaylistAdapter adapter;

    CancelDeleteListener(PlaylistAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
