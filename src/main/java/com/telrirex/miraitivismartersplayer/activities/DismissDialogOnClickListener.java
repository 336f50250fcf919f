/*
 * Dialog button handler that only dismisses the dialog it was pressed in; the
 * FavMoviesubCatActivity reference it keeps plays no part in the click.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class DismissDialogOnClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;
    DismissDialogOnClickListener(FavMoviesubCatActivity act) { this.activity = act; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
