/*
 * Second drawer dialog button handler whose click only dismisses the dialog it is attached to,
 * ignoring the button index.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerDismissListenerTwo implements DialogInterface.OnClickListener {

    final DrawerFragment fragment;

    DrawerDismissListenerTwo(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
