/*
 * Cancel handler for the favourite movies sort popup: closes the PopupWindow it was given without
 * saving, so the stored favourite sort code stays as it was.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteMovieSortCancelListener implements View.OnClickListener {
    final FavoriteMovieMenuCallback menuCallback;
    final PopupWindow window;

    FavoriteMovieSortCancelListener(FavoriteMovieMenuCallback target, PopupWindow window) {
        menuCallback=target;
        this.window=window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
