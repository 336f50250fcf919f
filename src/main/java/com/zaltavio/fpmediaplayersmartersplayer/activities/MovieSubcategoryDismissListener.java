/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the activity reference
 * it stores is not read by onClick.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

class MovieSubcategoryDismissListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryDismissListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
