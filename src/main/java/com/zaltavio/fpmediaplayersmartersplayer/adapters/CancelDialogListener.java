/*
 * Handles a dialog button by setting the shared Constants.vodLoaded flag back to false and then
 * dismissing the dialog that was clicked.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final PlaylistSubCategoryAdapter adapter;

    CancelDialogListener(PlaylistSubCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Constants.vodLoaded = false;
        dialog.dismiss();
    }
}
