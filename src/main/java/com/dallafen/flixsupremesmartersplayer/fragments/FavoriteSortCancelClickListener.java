/*
 * Cancel button of the favorites sort popup. It dismisses the PopupWindow and writes no sort
 * preference, so the stored choice stays as it was.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteSortCancelClickListener implements View.OnClickListener {
    final FavoriteSortMenuCallback owner;
    final PopupWindow window;

    FavoriteSortCancelClickListener(FavoriteSortMenuCallback owner, PopupWindow window) {
        this.owner = owner;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
