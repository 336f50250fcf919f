/*
 * Drawer dialog handler that calls PlaylistDialogs.openPlaylistMode with the fragment's current
 * activity and Constants.dropAllMessage, and only afterwards dismisses the dialog, so the call
 * still runs while the dialog is showing.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class DrawerLogoutDialogListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerLogoutDialogListener(DrawerFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.openPlaylistMode(fragment.getActivity(), Constants.dropAllMessage);
        dialog.dismiss();
    }
}
