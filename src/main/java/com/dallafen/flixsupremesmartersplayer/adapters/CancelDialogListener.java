/*
 * Dismisses the delete-confirmation dialog when its negative button is pressed, so the category is
 * left untouched. The adapter it holds is not used.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
     final PlaylistCategoryAdapter adapter;

    CancelDialogListener( PlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
