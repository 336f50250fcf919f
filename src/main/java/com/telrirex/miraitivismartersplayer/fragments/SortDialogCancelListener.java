/*
 * Cancel button of the movie category sort popup: it dismisses the popup and leaves both the
 * stored sort code and the category list unchanged.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogCancelListener implements View.OnClickListener {

    final MovieCatMenuCallback callback;
    final PopupWindow popupWindow;

    SortDialogCancelListener(MovieCatMenuCallback callback, PopupWindow popupWindow) {
        this.callback = callback;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
