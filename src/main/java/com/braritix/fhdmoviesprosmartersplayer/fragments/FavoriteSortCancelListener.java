/*
 * Cancel button handler for the favorites sort popup. It only dismisses the popup and writes no
 * sort preference, so the stored order stays as it was.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteSortCancelListener implements android.view.View.OnClickListener {
    final FavoriteMovieMenuCallback menu;
    final PopupWindow popup;

    FavoriteSortCancelListener(FavoriteMovieMenuCallback favoriteMovieMenuCallback, PopupWindow popupWindow) {
        this.menu = favoriteMovieMenuCallback;
        this.popup = popupWindow;
    }

    @Override
    public void onClick(View view) {
        this.popup.dismiss();
    }
}
