/*
 * Closes the series sort popup when Cancel is pressed. No sort code is stored, so the radio choice
 * is dropped.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

/**
 * SeriesSortCancelListener.java
 * <p/>
 * Click listener for sort alert box cancel button
 */
class SeriesSortCancelListener implements View.OnClickListener {

    private final PopupWindow window;

    private final SeriesCatMenuCallback menuCallback;

    SeriesSortCancelListener(SeriesCatMenuCallback menuCallback, PopupWindow window) {
        this.menuCallback = menuCallback;
        this.window = window;
    }


    @Override
    public void onClick(View v) {
        // Only the window is dismissed; the cache and the categories are left as they were.
        window.dismiss();
    }

}
