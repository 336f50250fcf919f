/*
 * View click handler that closes the dialog held in the activity's dialog field, so that field
 * must be set by the time the click arrives.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class SubcategoryDialogDismissListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;

    SubcategoryDialogDismissListener(MovieSubcategoryActivity movieSubcategoryActivity) {
        this.activity = movieSubcategoryActivity;
    }

    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
