/*
 * Dialog-button handler that dismisses the dialog passed to onClick, whatever the button index;
 * the stored adapter is never read.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.DialogInterface;

class CancelDeleteDialogListener implements DialogInterface.OnClickListener {
    final SeriesPlaylistCategoryAdapter adapter;

    CancelDeleteDialogListener(SeriesPlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
