/*
 * Dialog button handler that simply dismisses its dialog and leaves the subcategory activity
 * unchanged.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class MovieSubcategoryDismissListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryDismissListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog comes from the callback argument, not from the activity's dialog field.
        dialog.dismiss();
    }
}
