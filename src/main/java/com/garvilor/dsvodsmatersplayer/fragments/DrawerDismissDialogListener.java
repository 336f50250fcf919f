/*
 * Drawer dialog button handler that closes its dialog and nothing more. The pressed button's id is
 * not looked at.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

class DrawerDismissDialogListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerDismissDialogListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
