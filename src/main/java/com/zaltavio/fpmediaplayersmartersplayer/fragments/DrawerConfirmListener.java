/*
 * When its dialog button is pressed, calls PlaylistDialogs.logoutToLogin with the drawer
 * fragment's context as read at click time. It ignores the button index and does not dismiss the
 * dialog itself.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class DrawerConfirmListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerConfirmListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PlaylistDialogs.logoutToLogin(fragment.context);
    }
}
