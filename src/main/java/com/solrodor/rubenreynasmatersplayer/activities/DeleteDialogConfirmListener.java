/*
 * Dialog button handler that, when pressed, logs out through PlaylistHelper.logout with the
 * activity's context; the dialog is not dismissed here.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class DeleteDialogConfirmListener
        implements DialogInterface.OnClickListener
{
    final PlayListSubCatActivity activity;

    DeleteDialogConfirmListener(PlayListSubCatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        PlaylistHelper.logout(this.activity.context);
    }
}
