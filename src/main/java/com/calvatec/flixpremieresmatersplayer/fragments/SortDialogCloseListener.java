/*
 * Cancel handler for the sort popup: it only dismisses the popup, so the stored sort setting is
 * not changed and the radio choice is not saved.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogCloseListener implements View.OnClickListener {
    final PopupWindow popUp;
    final FavoriteSeriesMenuCallback sortMenu;

    SortDialogCloseListener(FavoriteSeriesMenuCallback sortMenu, PopupWindow popUp) {
        this.sortMenu = sortMenu;
        this.popUp = popUp;
    }

    @Override
    public void onClick(View v) {
        popUp.dismiss();
    }
}
