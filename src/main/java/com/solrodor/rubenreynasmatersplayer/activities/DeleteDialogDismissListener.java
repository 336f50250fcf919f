/*
 * Dialog button handler whose click just dismisses the dialog it belongs to, leaving the activity
 * and its data untouched.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class DeleteDialogDismissListener
        implements DialogInterface.OnClickListener
{
    final PlayListSubCatActivity activity;

    DeleteDialogDismissListener(PlayListSubCatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
