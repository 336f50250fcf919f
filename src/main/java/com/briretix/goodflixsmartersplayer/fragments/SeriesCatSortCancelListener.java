/*
 * Cancel handler for the series sort popup: closes the PopupWindow it was given without storing
 * anything, so no category reload is started either.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SeriesCatSortCancelListener implements View.OnClickListener {
    final SeriesCatMenuCallback menuCallback;
    final PopupWindow window;

    SeriesCatSortCancelListener(SeriesCatMenuCallback target, PopupWindow window) {
        menuCallback=target;
        this.window=window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
