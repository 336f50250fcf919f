/*
 * Dialog button handler used by the drawer fragment that simply dismisses the dialog, whichever
 * button index is reported.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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
