package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

/**
 * DrawerCancelListener.java
 * <p/>
 * Dialog click listener for DrawerFragment that dismisses the dialog
 */
class DrawerCancelListener implements DialogInterface.OnClickListener {

    private final DrawerFragment fragment;

    /**
     * The fragment is stored but not used; the click only dismisses.
     */
    DrawerCancelListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog without further action.
        dialog.dismiss();
    }

}
