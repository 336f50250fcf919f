/*
 * Cancel button handler for the movie sort popup: it closes the popup without changing the stored
 * sort key or reloading.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortPopupCancelListener implements View.OnClickListener {

    final MovieCatMenuCallback menuCallback;
    final PopupWindow mPopupWindow;

    SortPopupCancelListener(MovieCatMenuCallback menuCallback, PopupWindow mPopupWindow) {
        this.menuCallback = menuCallback;
        this.mPopupWindow = mPopupWindow;
    }

    @Override
    public void onClick(View v) {
        mPopupWindow.dismiss();
    }
}
