/*
 * Backs the sort popup's cancel button. A click only dismisses the popup window, so no sort choice
 * is read or stored.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogDismissListener implements View.OnClickListener {

    final FavoriteSeriesMenuCallback owner;
    final PopupWindow window;

    SortDialogDismissListener(FavoriteSeriesMenuCallback owner, PopupWindow window) {
        this.owner = owner;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
    }
}
