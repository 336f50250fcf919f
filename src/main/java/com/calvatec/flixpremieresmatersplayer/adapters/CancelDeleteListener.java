/*
 * Handles the No button of the delete confirmation built by confirmDelete: it closes the dialog
 * and leaves the category as it is.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {

    final PlaylistCategoryAdapter owner;

    CancelDeleteListener(PlaylistCategoryAdapter owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
