/*
 * Dialog button handler that only dismisses the dialog; the stored activity reference plays no
 * part in the click.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class DeleteDialogCancelListener
        implements DialogInterface.OnClickListener
{
    final PlayListSubCatActivity activity;

    DeleteDialogCancelListener(PlayListSubCatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
