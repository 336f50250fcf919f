/*
 * Cancel button handler for the sort dialog. It reaches the dialog through the menu callback's
 * activity and dismisses it only if it exists and is showing, leaving the stored sort unchanged.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class FavSeriesSubCatSortCancelListener implements View.OnClickListener {
    final FavSeriesSubCatMenuCallback menuCallback;

    FavSeriesSubCatSortCancelListener(FavSeriesSubCatMenuCallback menuCallback) {
        this.menuCallback = menuCallback;
    }

    @Override
    public void onClick(View view) {
        if (menuCallback.activity.dialog != null && menuCallback.activity.dialog.isShowing()) {
            menuCallback.activity.dialog.dismiss();
        }
    }
}
