/*
 * Cancel button of the movie sort popup; it dismisses the popup and leaves the stored sort code
 * and the loaded categories unchanged.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogCancelListener implements View.OnClickListener {
    final PopupWindow popup;
    final MovieCatMenuCallback owner;

    SortDialogCancelListener(MovieCatMenuCallback owner, PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    public void onClick(View v) {
        this.popup.dismiss();
    }
}
