/*
 * Cancel button for the sort popup. It only dismisses the popup, so the stored sort code is not
 * written and the choice made in the popup is discarded.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Dismisses the sort popup without changing the saved preference.
 */
class SortCancelClickListener implements View.OnClickListener {
    final MovieCatMenuCallback menuCallback;
    final PopupWindow popup;

    SortCancelClickListener(MovieCatMenuCallback menuCallback, PopupWindow popup) {
        this.menuCallback = menuCallback;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        this.popup.dismiss();
    }
}
