/*
 * Cancel-button handler for the sort dialog: it reaches the activity through the menu callback and
 * dismisses alertDialog only when it exists and is showing.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class FavMoviesSortDismissListener implements View.OnClickListener {
    final FavMoviesSortMenuCallback callback;

    FavMoviesSortDismissListener(FavMoviesSortMenuCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback.activity.alertDialog != null && this.callback.activity.alertDialog.isShowing()) {
            this.callback.activity.alertDialog.dismiss();
        }
    }
}
