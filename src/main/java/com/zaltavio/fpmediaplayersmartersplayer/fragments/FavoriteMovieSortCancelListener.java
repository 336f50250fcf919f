/*
 * Cancel handler for the favourite-movie sort popup. It only dismisses the popup, so the stored
 * sort code stays whatever it was before the popup opened.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteMovieSortCancelListener implements View.OnClickListener {
    final FavoriteMovieMenuCallback sortDialog;
    final PopupWindow popup;

    FavoriteMovieSortCancelListener(FavoriteMovieMenuCallback sortDialog, PopupWindow popup) {
        this.sortDialog = sortDialog;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
