/*
 * Dialog button handler that passes the drawer fragment's context to PlaylistDialogs.logout when
 * pressed. The button index is ignored.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

/**
 * DrawerClearListener.java
 * <p/>
 * Dialog click listener that logs the user out
 */
class DrawerClearListener implements DialogInterface.OnClickListener {

    private final DrawerFragment fragment;

    DrawerClearListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context field is read when the button is clicked, not when the listener is built.
        PlaylistDialogs.logout(fragment.context);
    }

}
