/*
 * The cancel button handler of the movie sort popup. It closes the popup and leaves the stored
 * sort value and the category list unchanged.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortCancelClickListener implements View.OnClickListener {
    final MovieMenuCallback callback;
    final PopupWindow ppw_file;

    SortCancelClickListener(MovieMenuCallback movieMenuCallback, PopupWindow popupWindow) {
        this.callback = movieMenuCallback;
        this.ppw_file = popupWindow;
    }

    @Override
    public void onClick(View v) {
        this.ppw_file.dismiss();
    }
}
