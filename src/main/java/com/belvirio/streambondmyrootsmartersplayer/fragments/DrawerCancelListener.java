/*
 * Dialog button handler that only closes the dialog it is attached to; the stored fragment
 * reference is never read by its click method.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerCancelListener implements DialogInterface.OnClickListener {
    final DrawerFragment fragment;

    DrawerCancelListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
