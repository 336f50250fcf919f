/*
 * Button listener for a drawer dialog that closes the dialog and takes no other action, whichever
 * button index arrives.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

class DrawerCancelListener  implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;
   DrawerCancelListener(DrawerFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
