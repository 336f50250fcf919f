/*
 * Dialog button handler for DrawerFragment: a click only dismisses the dialog, with no change to
 * the fragment's state.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

class DrawerDismissListener implements DialogInterface.OnClickListener {

    final DrawerFragment fragment;

    DrawerDismissListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
