/*
 * Dialog button handler tied to a DrawerFragment that only dismisses the dialog, so pressing it
 * changes nothing else.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerCancelListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerCancelListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
