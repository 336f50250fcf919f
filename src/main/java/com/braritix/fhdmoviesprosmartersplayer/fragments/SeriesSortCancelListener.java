/*
 * Cancel button handler for the series sort popup. It only dismisses the popup, so the stored
 * series category sort code is left unchanged.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SeriesSortCancelListener implements android.view.View.OnClickListener {
    final SeriesCatMenuCallback menu;
    final PopupWindow popup;

    SeriesSortCancelListener(SeriesCatMenuCallback seriesCatMenuCallback, PopupWindow popupWindow) {
        this.menu = seriesCatMenuCallback;
        this.popup = popupWindow;
    }

    @Override
    public void onClick(View view) {
        this.popup.dismiss();
    }
}
