/*
 * Confirmation button handler for the drawer. It passes the host activity and the drop-all message
 * to PlaylistDialogs.clearAndOpen, then closes the dialog.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

/**
 * DrawerConfirmListener.java
 * <p/>
 * Dialog click listener that calls PlaylistDialogs.clearAndOpen and dismisses the dialog
 */
class DrawerConfirmListener implements DialogInterface.OnClickListener {

    private final DrawerFragment fragment;

    DrawerConfirmListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistDialogs.clearAndOpen(fragment.getActivity(), ApiConstants.dropAllMessage);
        // The dialog is dismissed after clearAndOpen, so it is still showing while that call runs.
        dialog.dismiss();
    }

}
