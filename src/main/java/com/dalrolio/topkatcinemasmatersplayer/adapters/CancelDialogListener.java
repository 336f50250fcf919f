/*
 * Dialog button handler that only closes the dialog it belongs to; PlaylistCategoryAdapter uses it
 * as the No answer of the delete confirmation.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
