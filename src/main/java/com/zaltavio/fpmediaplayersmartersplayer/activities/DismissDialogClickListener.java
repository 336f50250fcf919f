/*
 * Cancel-style button handler for the dialog that SortMenuCallback's activity keeps in its dialog
 * field. It closes that dialog without saving anything.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final SortMenuCallback holder;

    DismissDialogClickListener(SortMenuCallback sortMenuCallback) {
        holder = sortMenuCallback;
    }

    @Override
    public void onClick(View view) {
        // A null dialog or one already closed is left alone.
        if (holder.activity.dialog != null) {
            if (holder.activity.dialog.isShowing()) {
                holder.activity.dialog.dismiss();
            }
        }
    }
}
