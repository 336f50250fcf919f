/*
 * Dialog button listener that only dismisses the dialog which delivered the click, whatever button
 * index was pressed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

class DismissDialogListener3 implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    DismissDialogListener3(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
