/*
 * Dialog button handler on the movie subcategory screen that calls PlaylistDialogs.logoutToLogin
 * with the activity's context and then closes the dialog.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class SubcategoryConfirmClickListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;
    SubcategoryConfirmClickListener(MovieSubcategoryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.logoutToLogin(activity.context);
        // The dismiss runs only after the logout call has returned.
        dialog.dismiss();
    }

}
