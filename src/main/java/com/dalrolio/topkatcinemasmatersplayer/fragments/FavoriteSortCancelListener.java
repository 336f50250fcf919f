/*
 * Closes the favorites sort popup when Cancel is pressed. Nothing is written to AppSettings, so
 * the radio selection is discarded.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

/**
 * FavoriteSortCancelListener.java
 * <p/>
 * Click listener for sort alert box cancel button
 */
class FavoriteSortCancelListener implements View.OnClickListener {

    private final PopupWindow window;

    private final FavoriteMovieMenuCallback menuCallback;

    FavoriteSortCancelListener(FavoriteMovieMenuCallback menuCallback, PopupWindow window) {
        this.menuCallback = menuCallback;
        this.window = window;
    }


    @Override
    public void onClick(View v) {
        // Only the popup is dismissed; the favorites list is not reloaded.
        window.dismiss();
    }

}
