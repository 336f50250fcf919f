/*
 * Positive-button handler for the subcategory screen's logout dialog: it logs out through the
 * playlist helper with the activity's context and then closes the dialog.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class SubcategoryConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    SubcategoryConfirmClickListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistHelper.logout(activity.context);
        dialog.dismiss();
    }
}
