/*
 * Cancel handler for the favorite-movies sort popup that closes the popup without saving anything;
 * the menu callback reference it holds is not used.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortCancelListener implements View.OnClickListener {
    final FavoriteMovieMenuCallback host;
    final PopupWindow popup;

    SortCancelListener(FavoriteMovieMenuCallback host, PopupWindow popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
