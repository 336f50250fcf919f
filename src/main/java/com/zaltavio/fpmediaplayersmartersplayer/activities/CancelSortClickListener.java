/*
 * Closes the series favourites sort dialog when its cancel button is pressed. The stored sort
 * choice is left unchanged.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class CancelSortClickListener implements View.OnClickListener {
    final SeriesSortMenuCallback menuCallback;

    CancelSortClickListener(SeriesSortMenuCallback sortMenuCallback) {
        menuCallback = sortMenuCallback;
    }

    @Override
    public void onClick(View view) {
        // The optionsDialog field is shared with SaveSortClickListener. It is dismissed only while
        // it is showing.
        if (menuCallback.activity.optionsDialog != null) {
            if (menuCallback.activity.optionsDialog.isShowing()) {
                menuCallback.activity.optionsDialog.dismiss();
            }
        }
    }
}
