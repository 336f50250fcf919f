/*
 * Dialog confirm handler that passes the activity's context to PlaylistDialogHelper.logoutToLogin
 * and then dismisses the dialog, whichever button index arrives.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class SubcategoryClearCacheListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    SubcategoryClearCacheListener(MovieSubcategoryActivity movieSubcategoryActivity) {
        this.activity = movieSubcategoryActivity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        PlaylistDialogHelper.logoutToLogin(this.activity.context);
        dialog.dismiss();
    }
}
