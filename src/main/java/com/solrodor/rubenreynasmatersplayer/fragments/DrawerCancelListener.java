/*
 * Dialog button handler for DrawerFragment: a click simply dismisses the dialog, leaving the
 * fragment and its fields untouched.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

class DrawerCancelListener implements DialogInterface.OnClickListener {

    final DrawerFragment fragment;

    DrawerCancelListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
