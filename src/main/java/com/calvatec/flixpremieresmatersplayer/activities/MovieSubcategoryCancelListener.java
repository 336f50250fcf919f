/*
 * Subcategory-screen dialog button handler whose only effect is dismissing the dialog, leaving
 * settings and the shown list as they were.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class MovieSubcategoryCancelListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryCancelListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
