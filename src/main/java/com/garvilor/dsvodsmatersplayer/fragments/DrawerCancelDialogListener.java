/*
 * Drawer dialog button handler that only closes its dialog. It ignores the button id, so any
 * button wired to it behaves the same.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

class DrawerCancelDialogListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerCancelDialogListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
