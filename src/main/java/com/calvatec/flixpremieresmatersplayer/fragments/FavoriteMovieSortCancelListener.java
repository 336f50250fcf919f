/*
 * Click handler for the favorites sort popup's cancel button. It dismisses the popup without
 * writing any sort setting, so the stored favorites sort stays unchanged.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteMovieSortCancelListener implements View.OnClickListener {
    final PopupWindow window;
    final FavoriteMovieMenuCallback menuCallback;

    FavoriteMovieSortCancelListener(FavoriteMovieMenuCallback menuCallback, PopupWindow popupWindow) {
        this.menuCallback = menuCallback;
        this.window = popupWindow;
    }

    @Override
    public void onClick(View view) {
        this.window.dismiss();
    }
}
