package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    DismissClickListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // Closes only the dialog and changes no activity state.
        dialog.dismiss();
    }

}
