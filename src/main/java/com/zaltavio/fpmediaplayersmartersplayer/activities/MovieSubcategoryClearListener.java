/*
 * Dialog button handler that calls PlaylistDialogs.logoutToLogin with the activity's context and
 * then dismisses the dialog. The logout call runs first, while the dialog is still showing.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class MovieSubcategoryClearListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryClearListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.logoutToLogin(this.activity.context);
        dialog.dismiss();
    }
}
