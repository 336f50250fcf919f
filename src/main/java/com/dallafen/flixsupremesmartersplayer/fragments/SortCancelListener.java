/*
 * Cancel button of the movie category sort popup: it only dismisses the popup window and leaves
 * the saved sort as it was.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

final class SortCancelListener implements View.OnClickListener {

    final PopupWindow window;
    final MovieCatMenuCallback menuCallback;

    SortCancelListener(MovieCatMenuCallback menuCallback, PopupWindow window) {
        this.menuCallback = menuCallback;
        this.window = window;
    }


    @Override
    public void onClick(View v) {
        window.dismiss();
    }


}
