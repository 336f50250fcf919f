/*
 * Closes the movie category sort popup without storing anything; the menu callback it receives is
 * kept but not used in the click.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogCancelListener implements android.view.View.OnClickListener {
    final MovieCatMenuCallback menuCallback;
    final PopupWindow window;

    SortDialogCancelListener(MovieCatMenuCallback callback, PopupWindow popupWindow)
    {
        menuCallback = callback;
        window       = popupWindow;
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
    }
}
