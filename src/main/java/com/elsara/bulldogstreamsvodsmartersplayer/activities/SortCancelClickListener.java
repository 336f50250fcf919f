/*
 * Cancel-button listener for FavSeriesSortMenuCallback's sort dialog; it closes activity.dialog if
 * one is showing and leaves the saved sort in AppPrefs unchanged.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

// Closes the sort dialog without saving.
class SortCancelClickListener implements View.OnClickListener {
    final FavSeriesSortMenuCallback owner;

    SortCancelClickListener(FavSeriesSortMenuCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.dialog != null && owner.activity.dialog.isShowing()) {
            owner.activity.dialog.dismiss();
        }
    }
}
