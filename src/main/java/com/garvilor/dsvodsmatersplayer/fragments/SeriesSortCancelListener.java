/*
 * Cancel button of the series sort popup. It closes the PopupWindow and keeps the stored series
 * category sort code as it was.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SeriesSortCancelListener implements View.OnClickListener {
    final SeriesCatMenuCallback menuCallback;
    final PopupWindow window;

    SeriesSortCancelListener(SeriesCatMenuCallback menuCallback, PopupWindow window) {
        this.menuCallback = menuCallback;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        this.window.dismiss();
    }
}
