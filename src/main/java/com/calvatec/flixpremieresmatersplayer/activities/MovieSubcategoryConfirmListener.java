/*
 * Dialog confirm handler on the subcategory screen that logs the user out through AppUtils, then
 * dismisses the dialog.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class MovieSubcategoryConfirmListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryConfirmListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity's context field is cast to Context here, so it must hold a Context instance
        // by the time the button is pressed.
        AppUtils.logout((Context) this.activity.context);
        dialog.dismiss();
    }
}
