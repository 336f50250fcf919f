/*
 * Drawer dialog button handler whose click just dismisses the dialog that delivered it and does
 * nothing else.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerDismissListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerDismissListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
