/*
 * Cancel button of the favourites sort popup: a click only dismisses the popup, so no sort code is
 * written and the stored favourite sort keeps its previous value.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteSortCancelListener implements View.OnClickListener {

    final FavoriteMovieMenuCallback menuCallback;
    final PopupWindow popupWindow;

    FavoriteSortCancelListener(FavoriteMovieMenuCallback menuCallback, PopupWindow popupWindow) {
        this.menuCallback = menuCallback;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
