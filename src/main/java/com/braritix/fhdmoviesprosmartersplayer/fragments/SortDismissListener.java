/*
 * Cancel handler for a movie category sort popup built by MovieCatMenuCallback. It only dismisses
 * the popup, so no sort choice is saved.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDismissListener implements View.OnClickListener {
    final PopupWindow popup;
    final MovieCatMenuCallback owner;

    SortDismissListener(MovieCatMenuCallback owner, PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
