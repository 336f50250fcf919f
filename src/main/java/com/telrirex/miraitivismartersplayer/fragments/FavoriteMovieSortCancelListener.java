/*
 * Click listener for the sort popup's cancel button; it closes the popup and leaves the stored
 * favorite sort preference untouched.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class FavoriteMovieSortCancelListener implements View.OnClickListener {
     final  FavoriteMovieSortMenuCallback sortMenu;
     final PopupWindow popupWindow;
     /**
      * A new instance is made for each popup by showSortDialog, so it closes only its own window.
      */
     FavoriteMovieSortCancelListener(FavoriteMovieSortMenuCallback sortMenu, PopupWindow popupWindow) {
        this.sortMenu=sortMenu;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View view) {
      this.popupWindow.dismiss();

    }
}
