/*
 * Dialog button handler on the movie subcategory screen that only dismisses the dialog whose
 * button was clicked, with no other effect.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;

class DismissSubcategoryDialogListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    DismissSubcategoryDialogListener(MovieSubcategoryActivity subcategoryActivity) {
        this.activity = subcategoryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
