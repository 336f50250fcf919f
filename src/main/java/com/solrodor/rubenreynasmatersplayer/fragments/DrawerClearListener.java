/*
 * Dialog button handler for DrawerFragment: a click hands the fragment's context field to
 * PlaylistHelper.logout and does not dismiss the dialog itself.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class DrawerClearListener implements DialogInterface.OnClickListener {

    final DrawerFragment fragment;

    DrawerClearListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // fragment.context is read at click time, so it must be set by then.
        PlaylistHelper.logout(fragment.context);
    }
}
