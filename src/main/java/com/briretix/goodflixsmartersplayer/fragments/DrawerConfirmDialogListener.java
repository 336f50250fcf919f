/*
 * Drawer dialog handler that calls PlaylistDialogs.logout with the fragment's context on any
 * button index; it does not call dismiss on the dialog itself, unlike the drawer's dismiss
 * handlers.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class DrawerConfirmDialogListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerConfirmDialogListener(DrawerFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.logout(fragment.context);
    }
}
