/*
 * Dialog button listener that dismisses its dialog. Each constructor stores one owning activity
 * and leaves the other field null, and onClick reads neither.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;
    final FavMoviesubCatActivity movieActivity;

    DismissClickListener(FavSeriesSubCatActivity fXtreamSeriesCategoryActivity) {
        this.activity = fXtreamSeriesCategoryActivity;
        this.movieActivity = null;
    }

    DismissClickListener(FavMoviesubCatActivity activity) {
        this.activity = null;
        this.movieActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
