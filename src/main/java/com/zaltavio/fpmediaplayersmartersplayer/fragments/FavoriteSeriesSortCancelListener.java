/*
 * Cancel handler for the favourite-series sort popup. It only dismisses the popup, so no sort
 * preference is written.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteSeriesSortCancelListener implements View.OnClickListener {
    final FavoriteSeriesMenuCallback sortDialog;
    final PopupWindow popup;

    FavoriteSeriesSortCancelListener(FavoriteSeriesMenuCallback sortDialog, PopupWindow popup) {
        this.sortDialog = sortDialog;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
