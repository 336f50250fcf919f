/*
 * Closes the sort popup without saving anything when its cancel button is tapped.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class DismissClickListener implements View.OnClickListener {

    final FavoriteSeriesMenuCallback menuCallback;
    final PopupWindow popupWindow;

    DismissClickListener(FavoriteSeriesMenuCallback menuCallback, PopupWindow popupWindow) {
        this.menuCallback = menuCallback;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {

        popupWindow.dismiss();

    }
}
