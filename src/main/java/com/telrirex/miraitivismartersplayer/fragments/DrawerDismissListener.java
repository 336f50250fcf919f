/*
 * Button listener for a drawer dialog that closes the dialog and takes no other action, whichever
 * button index arrives.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

class DrawerDismissListener implements DialogInterface.OnClickListener {
    final  DrawerFragment fragment;
   DrawerDismissListener(DrawerFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
