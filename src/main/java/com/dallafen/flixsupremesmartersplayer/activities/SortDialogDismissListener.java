/*
 * Closes the sort dialog stored on the favourites activity when cancel is clicked; the null and
 * isShowing checks make an early or repeated click do nothing.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class SortDialogDismissListener implements View.OnClickListener {
    final SortMenuCallback menuCallback;

    SortDialogDismissListener(SortMenuCallback callback) {
        this.menuCallback = callback;
    }

    @Override
    public void onClick(View view) {
        if (this.menuCallback.activity.dialog != null && this.menuCallback.activity.dialog.isShowing()) {
            this.menuCallback.activity.dialog.dismiss();
        }
    }
}
