/*
 * Drawer dialog button handler that only dismisses the dialog it belongs to, ignoring which button
 * index was pressed, and keeps its DrawerFragment reference.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerDismissDialogListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerDismissDialogListener(DrawerFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
