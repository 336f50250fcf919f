/*
 * Cancel-button handler for the series sort dialog: it reaches the activity through the owning
 * SortMenuCallback and dismisses the activity's dialog only if one exists and is showing.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class SortDialogDismissListener2 implements View.OnClickListener {
    final SortMenuCallback owner;

    SortDialogDismissListener2(SortMenuCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.dialog != null && owner.activity.dialog.isShowing()) {
            owner.activity.dialog.dismiss();
        }
    }
}
