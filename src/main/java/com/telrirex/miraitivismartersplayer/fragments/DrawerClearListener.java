/*
 * Dialog button listener that passes the drawer fragment's context to
 * PlaylistDialogHelper.logoutToLogin when clicked.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class DrawerClearListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;
   DrawerClearListener(DrawerFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context field is read only at click time, so it must already be set.
        PlaylistDialogHelper.logoutToLogin(this.fragment.context);

    }
}
