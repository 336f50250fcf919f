/*
 * Negative-button handler for the category delete confirmation dialog; it only closes the dialog,
 * so the category is left as it was.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;

    CancelDialogListener(PlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
