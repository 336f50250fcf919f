/*
 * Cancel button handler for the movie category sort popup: it dismisses the popup and leaves the
 * stored sort preference unchanged.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogCancelListener implements View.OnClickListener {
    final MovieCatMenuCallback menuCallback;
    final PopupWindow popupWindow;

    SortDialogCancelListener(MovieCatMenuCallback menuCallback, PopupWindow popupWindow) {
        this.menuCallback = menuCallback;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
