/*
 * On a dialog button press, calls PlaylistDialogs.logout with the subcategory activity's context
 * and then closes the dialog.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class MovieSubcategoryConfirmListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryConfirmListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.logout(this.activity.context);
        // The dialog is dismissed only after the logout call has returned.
        dialog.dismiss();
    }
}
