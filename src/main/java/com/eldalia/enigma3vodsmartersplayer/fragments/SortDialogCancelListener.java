/*
 * Cancel button of the movie sort popup: it dismisses the window without saving, so the stored
 * sort code is unchanged.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogCancelListener implements View.OnClickListener {
    final MovieCatMenuCallback menuCallback;
    final PopupWindow window;

    SortDialogCancelListener(MovieCatMenuCallback movieCatMenuCallback, PopupWindow popupWindow) {
        this.menuCallback = movieCatMenuCallback;
        this.window = popupWindow;
    }

    public void onClick(View view) {
        this.window.dismiss();
    }
}
