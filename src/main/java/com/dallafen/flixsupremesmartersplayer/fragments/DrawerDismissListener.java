/*
 * Dialog button handler held by the drawer that just dismisses the dialog it belongs to and
 * performs no other action.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerDismissListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerDismissListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
