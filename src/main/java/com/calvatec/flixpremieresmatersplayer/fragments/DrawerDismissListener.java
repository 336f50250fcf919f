/*
 * Dialog button handler for the drawer fragment. Pressing the button just closes the dialog and
 * leaves every setting as it was.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

class DrawerDismissListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerDismissListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
