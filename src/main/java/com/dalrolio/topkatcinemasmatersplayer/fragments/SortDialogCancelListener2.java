/*
 * Closes the sort popup when its cancel button is tapped; the menu callback is held but not read
 * in onClick.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogCancelListener2 implements View.OnClickListener {
    final FavoriteSeriesMenuCallback menuCallback;
    final PopupWindow popupWindow;

    SortDialogCancelListener2(FavoriteSeriesMenuCallback menuCallback, PopupWindow pw) {
        this.menuCallback = menuCallback;
        this.popupWindow = pw;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
