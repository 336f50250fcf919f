/*
 * Handles a click on the cancel button of the series sort popup. It holds the popup it closes
 * together with the callback that the popup was built with.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the series sort popup without saving anything.
 */
class SeriesSortCancelListener implements View.OnClickListener {
    final SeriesMenuCallback callback;
    final PopupWindow ppw_file;

    SeriesSortCancelListener(SeriesMenuCallback seriesMenuCallback, PopupWindow popupWindow) {
        this.callback = seriesMenuCallback;
        this.ppw_file = popupWindow;
    }

    /**
     * Dismissing is the whole action; no callback method is invoked.
     */
    @Override
    public void onClick(View v) {
        // The saved series sort is left untouched, so the next popup shows the previous choice.
        this.ppw_file.dismiss();
    }
}
