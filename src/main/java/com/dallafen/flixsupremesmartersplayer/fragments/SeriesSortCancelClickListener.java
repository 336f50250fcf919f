/*
 * Cancel button of the series sort popup. It dismisses the PopupWindow and writes no preference,
 * so the stored sort code is unchanged.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SeriesSortCancelClickListener implements View.OnClickListener {
    final SeriesSortMenuCallback owner;
    final PopupWindow window;

    SeriesSortCancelClickListener(SeriesSortMenuCallback owner, PopupWindow window) {
        this.owner = owner;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
