/*
 * Closes the sort popup opened by FavoriteSeriesMenuCallback when its cancel button is clicked;
 * nothing is saved, so the stored favourite sort stays as it was.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogDismissListener implements View.OnClickListener {
    final FavoriteSeriesMenuCallback menuCallback;
    final PopupWindow window;

    SortDialogDismissListener(FavoriteSeriesMenuCallback menuCallback, PopupWindow window) {
        this.menuCallback = menuCallback;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        this.window.dismiss();
    }
}
