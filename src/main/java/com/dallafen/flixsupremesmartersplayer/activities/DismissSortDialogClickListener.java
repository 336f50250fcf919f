/*
 * Cancel-button handler for the series sort dialog, closing the dialog held in the activity's
 * dialog field.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class DismissSortDialogClickListener implements View.OnClickListener {
    final SeriesMenuCallback parent;

    DismissSortDialogClickListener(SeriesMenuCallback parent) {
        this.parent = parent;
    }

    @Override public void onClick(View v) {
        // Skips dismiss() when the field is null or the dialog is no longer showing.
        if (parent.activity.dialog != null && parent.activity.dialog.isShowing()) {
            parent.activity.dialog.dismiss();
        }
    }

}
