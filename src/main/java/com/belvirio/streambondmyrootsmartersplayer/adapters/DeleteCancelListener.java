/*
 * Negative-button handler for the delete confirmation: it only closes the dialog and leaves the
 * category untouched.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter owner;
    DeleteCancelListener(PlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
