/*
 * Cancel-button handler for the favorite-movie sort popup that only dismisses the popup, leaving
 * the saved sort order unchanged.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogCancelListener implements View.OnClickListener {
    final FavoriteMovieMenuCallback callback;
    final PopupWindow popupWindow;
    SortDialogCancelListener(FavoriteMovieMenuCallback callback, PopupWindow popupWindow) {
        this.callback = callback;
        this.popupWindow = popupWindow;
    }
    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
