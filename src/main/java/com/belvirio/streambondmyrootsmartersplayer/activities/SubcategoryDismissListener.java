/*
 * Dialog button listener for the subcategory screen that closes its dialog, whichever button was
 * pressed, and does nothing else.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class SubcategoryDismissListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    SubcategoryDismissListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
