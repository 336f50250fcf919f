/*
 * Cancel-button handler for the series sort popup that only dismisses it, so the stored sort order
 * keeps whatever value it had before.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteSeriesSortCancelListener implements View.OnClickListener {
    final FavoriteSeriesMenuCallback callback;
    final PopupWindow popupWindow;

    FavoriteSeriesSortCancelListener(FavoriteSeriesMenuCallback callback, PopupWindow popupWindow) {
        this.callback = callback;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
