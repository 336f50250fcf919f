package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the series sort popup without saving.
 */
class SeriesSortCancelListener implements View.OnClickListener {
    final PopupWindow popup;
    final SeriesCatMenuCallback owner;

    SeriesSortCancelListener(SeriesCatMenuCallback owner2, PopupWindow popup2) {
        this.owner = owner2;
        this.popup = popup2;
    }

    public void onClick(View v) {
        // The stored series sort is left unchanged.
        this.popup.dismiss();
    }
}
