/*
 * Negative-button handler of the delete confirmation dialog; it only closes the dialog and leaves
 * the playlist untouched.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter owner;

    DismissListener(PlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
