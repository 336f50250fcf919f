/*
 * Confirmation button listener that sends the host activity and Constants.dropAllMessage to
 * PlaylistDialogHelper.navigateWithAction, then closes the dialog.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class DrawerLogoutConfirmListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;
   DrawerLogoutConfirmListener(DrawerFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // getActivity() is read at click time, so the fragment should still be attached here.
        PlaylistDialogHelper.navigateWithAction(this.fragment.getActivity(), Constants.dropAllMessage);
        dialogInterface.dismiss();
    }
}
