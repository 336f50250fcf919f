/*
 * Dialog button handler for the drawer that passes the drawer fragment's context to
 * PlaylistHelper.logout on any click, without dismissing the dialog itself.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class DrawerClearCacheListener implements DialogInterface.OnClickListener {

    final DrawerFragment fragment;


    DrawerClearCacheListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PlaylistHelper.logout(fragment.context);
    }
}
