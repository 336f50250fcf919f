/*
 * Dialog button handler that dismisses its own dialog and does nothing else, whichever button
 * index is passed.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class SubcategoryDismissListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    SubcategoryDismissListener(MovieSubcategoryActivity movieSubcategoryActivity) {
        this.activity = movieSubcategoryActivity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
