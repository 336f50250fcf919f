/*
 * Cancel button of the series sort popup: dismisses the popup without touching the stored sort
 * code or reloading anything.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SeriesSortCancelListener implements View.OnClickListener {
    final PopupWindow popup;
    final SeriesCatMenuCallback owner;

    SeriesSortCancelListener(SeriesCatMenuCallback owner, PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    public void onClick(View v) {
        this.popup.dismiss();
    }
}
