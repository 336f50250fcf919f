/*
 * Dialog button handler on the movie subcategory screen. It logs the user out through
 * PlaylistDialogs.logout, passing the activity's context field cast to Context, and then dismisses
 * the dialog.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class ClearSubcategoryDialogListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    ClearSubcategoryDialogListener(MovieSubcategoryActivity subcategoryActivity) {
        this.activity = subcategoryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        PlaylistDialogs.logout((Context) this.activity.context);
        dialogInterface.dismiss();
    }
}
