/*
 * Cancel button handler for the series sort popup: it closes the popup without touching the stored
 * sort key or reloading anything.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SeriesSortPopupCancelListener implements View.OnClickListener {

    final SeriesCatMenuCallback menuCallback;
    final PopupWindow mPopupWindow;

    SeriesSortPopupCancelListener(SeriesCatMenuCallback seriesCatMenuCallback, PopupWindow mPopupWindow) {
        this.menuCallback = seriesCatMenuCallback;
        this.mPopupWindow = mPopupWindow;
    }

    @Override
    public void onClick(View v) {
        mPopupWindow.dismiss();
    }
}
