/*
 * Drawer dialog button handler that asks PlaylistHelper to reset and reopen the fragment's
 * activity with Constants.dropAllMessage, then dismisses the dialog.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class DrawerLogoutDialogListener implements DialogInterface.OnClickListener {

    final DrawerFragment fragment;


    DrawerLogoutDialogListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PlaylistHelper.resetAndOpenActivity(fragment.getActivity(), Constants.dropAllMessage);
        // Dismissal happens after resetAndOpenActivity returns, within the same click.
        dialogInterface.dismiss();
    }
}
