/*
 * Dialog button handler that logs the user out through DialogHelper.logoutToLogin, using the
 * activity's context, and then closes the confirmation dialog.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class MovieSubcategoryConfirmListener implements DialogInterface.OnClickListener {

    final MovieSubcategoryActivity activity;

    MovieSubcategoryConfirmListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.logoutToLogin((Context) activity.context);
        // Dismissal comes after the logout call, so the dialog stays up until that call returns.
        dialog.dismiss();
    }
}
