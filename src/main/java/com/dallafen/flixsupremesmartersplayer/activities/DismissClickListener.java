package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses the dialog; the held activity is stored but never read
 * here.
 */
class DismissClickListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    DismissClickListener(FavSeriesSubCatActivity fXtreamSeriesCategoryActivity) {
        this.activity = fXtreamSeriesCategoryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
