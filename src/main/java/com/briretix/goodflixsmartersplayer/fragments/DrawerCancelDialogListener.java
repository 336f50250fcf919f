/*
 * Drawer dialog button handler that dismisses its dialog whatever button index is passed, holding
 * a reference to the DrawerFragment that built it.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerCancelDialogListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerCancelDialogListener(DrawerFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
