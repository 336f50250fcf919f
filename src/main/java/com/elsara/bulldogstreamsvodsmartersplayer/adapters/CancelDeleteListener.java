/*
 * Handles the No button of the delete confirmation built in confirmDelete. It only dismisses that
 * dialog, so nothing is deleted.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;

    CancelDeleteListener(PlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
