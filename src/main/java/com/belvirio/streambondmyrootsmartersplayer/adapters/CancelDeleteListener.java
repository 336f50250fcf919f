/*
 * Negative-button handler for the delete confirmation built by
 * PlaylistCategoryAdapter2.confirmDelete; it only dismisses the dialog and leaves the category
 * untouched.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.DialogInterface;

 class CancelDeleteListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;

    CancelDeleteListener(PlaylistCategoryAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
