package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the sort popup without saving.
 */
class SortDialogCancelListener implements View.OnClickListener {
    final PopupWindow popup;
    final MovieCatMenuCallback owner;

    SortDialogCancelListener(MovieCatMenuCallback owner2, PopupWindow popup2) {
        this.owner = owner2;
        this.popup = popup2;
    }

    public void onClick(View v) {
        // The preference is untouched, so the previous sort stays.
        this.popup.dismiss();
    }
}
