/*
 * Click handler for the series sort popup's cancel button. It dismisses the popup without saving,
 * so the stored series sort and the category list stay as they were.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SeriesCatSortCancelListener implements View.OnClickListener {
    final SeriesCatMenuCallback menuCallback;
    final PopupWindow popupWindow;

    SeriesCatSortCancelListener(SeriesCatMenuCallback menuCallback,PopupWindow popupWindow) {
        this.menuCallback = menuCallback;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        this.popupWindow.dismiss();
    }
}
