/*
 * Dialog button handler that calls PlayerHelper.restartWithAction with the fragment's host
 * activity and Constants.dropAllMessage, then dismisses the dialog. getActivity is read at click
 * time and returns null if the fragment is already detached.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class DrawerLogoutListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerLogoutListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        PlayerHelper.restartWithAction(this.fragment.getActivity(), Constants.dropAllMessage);
        dialogInterface.dismiss();
    }
}
