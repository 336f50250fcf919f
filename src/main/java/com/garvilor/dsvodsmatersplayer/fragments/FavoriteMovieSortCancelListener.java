/*
 * Cancel button of the favourite sort popup. It closes the PopupWindow and leaves the saved
 * favourite sort code unchanged, so the previous choice stays.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteMovieSortCancelListener implements View.OnClickListener {
    final FavoriteMovieMenuCallback menuCallback;
    final PopupWindow window;

    FavoriteMovieSortCancelListener(FavoriteMovieMenuCallback favoriteMovieMenuCallback, PopupWindow window) {
        this.menuCallback = favoriteMovieMenuCallback;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        this.window.dismiss();
    }
}
