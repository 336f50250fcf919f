/*
 * Dialog button handler for the subcategory screen that only closes the dialog it is attached to
 * and leaves the activity as it was.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

class SubcategoryDismissClickListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;
    SubcategoryDismissClickListener(MovieSubcategoryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
