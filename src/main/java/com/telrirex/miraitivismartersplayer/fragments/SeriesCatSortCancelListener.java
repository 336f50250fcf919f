/*
 * Click listener for the series sort popup's cancel button; it closes the popup without writing
 * any sort preference.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SeriesCatSortCancelListener implements View.OnClickListener {
    final SeriesCatSortMenuCallback sortMenu;
       final PopupWindow popupWindow;
    /**
     * showSortDialog creates one of these for each popup, so it dismisses only its own window.
     */
    SeriesCatSortCancelListener(SeriesCatSortMenuCallback callback, PopupWindow popupWindow) {
        this.sortMenu=callback;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();

    }
}
