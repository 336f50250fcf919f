/*
 * Dialog button handler that only closes the dialog, so backing out of it leaves the subcategory
 * screen's state as it was.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class SubcategoryDismissListener implements android.content.DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    SubcategoryDismissListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
