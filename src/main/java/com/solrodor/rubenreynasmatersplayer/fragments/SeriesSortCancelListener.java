/*
 * Cancel button of the series category sort popup: a click only dismisses the popup, so no sort
 * code is written and the stored sort is unchanged.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SeriesSortCancelListener implements View.OnClickListener {

    final SeriesCatMenuCallback menuCallback;
    final PopupWindow popupWindow;

    SeriesSortCancelListener(SeriesCatMenuCallback menuCallback, PopupWindow popupWindow) {
        this.menuCallback = menuCallback;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
