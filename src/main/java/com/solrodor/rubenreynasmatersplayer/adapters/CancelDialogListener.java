/*
 * Negative-button handler for the playlist delete confirmation: it only dismisses the dialog,
 * leaving the playlist untouched.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
